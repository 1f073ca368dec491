// Stand-in for Compose UI's LayoutNode, rendered as a plain Android view: Column/Row policies as a
// LinearLayout with their spacing and alignment, other layouts and surfaces as a FrameLayout with colour and
// shape, text as a TextView, icons as a View drawing ShapeStrokeRenderer on a PathCanvas, switches as a Switch,
// images as an ImageView, canvases as a View running their draw block on a PathCanvas, text fields as an EditText;
// a clickable modifier sets the view's click listener.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiNode implements VisitedNode {
    public static final int LAYOUT = 0;
    public static final int TEXT = 1;
    public static final int ICON = 2;
    public static final int SURFACE = 3;
    public static final int SWITCH = 4;
    public static final int SPACER = 5;
    public static final int DIVIDER = 6;
    public static final int IMAGE = 7;
    public static final int CANVAS = 8;
    public static final int TEXT_FIELD = 9;

    public final int kind;
    public final List<UiNode> children = new ArrayList<>();
    public UiComposer owner;
    public View view;
    public Object policy;
    public LocalMap locals = LocalMap.EMPTY;
    public int keyHash;
    public UiModifier modifier = BaseModifier.INSTANCE;
    /** Text, text colour, size in sp and weight (TEXT). */
    public String text;
    public long color = ColorValue.UNSPECIFIED;
    public float textSize = 14.0F;
    public int fontWeight = 400;
    /** Glyph drawn in color (ICON). */
    public GlyphType glyph;
    /** Fill shape: null, a CornerShape or a RoundShape (SURFACE). */
    public Object shape;
    /** State and callback of a SWITCH. */
    public boolean checked;
    public boolean enabled = true;
    public Function1 onCheckedChange;
    /** The picture of an IMAGE. */
    public Drawable drawable;
    /** The draw block of a CANVAS, run on a PathCanvas. */
    public Function1 onDraw;
    /** Called with the new text of a TEXT_FIELD. */
    public Function1 onValueChange;
    /** Thickness in dp of a DIVIDER. */
    public float thickness = 1.0F;

    public UiNode(int kind) {
        this.kind = kind;
    }

    /** Makes the node's view when it has none yet. */
    public void attach() {
        if (view != null) {
            return;
        }
        Context context = owner.context;
        switch (kind) {
            case TEXT:
                view = new TextView(context);
                break;
            case ICON:
                view = new View(context) {
                    @Override
                    protected void onDraw(Canvas canvas) {
                        new ShapeStrokeRenderer(glyph, color).invoke(new PathCanvas(canvas, getWidth(), getHeight()));
                    }
                };
                view.setWillNotDraw(false);
                break;
            case SWITCH:
                view = new Switch(context);
                break;
            case IMAGE:
                view = new ImageView(context);
                break;
            case CANVAS:
                view = new View(context) {
                    @Override
                    protected void onDraw(Canvas canvas) {
                        onDraw.invoke(new PathCanvas(canvas, getWidth(), getHeight()));
                    }
                };
                view.setWillNotDraw(false);
                break;
            case TEXT_FIELD: {
                EditText field = new EditText(context);
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (onValueChange != null && !editable.toString().equals(text)) {
                            onValueChange.invoke(editable.toString());
                        }
                    }
                });
                view = field;
                break;
            }
            case SPACER:
            case DIVIDER:
                view = new View(context);
                break;
            case SURFACE:
                view = new FrameLayout(context);
                break;
            default:
                view = policy instanceof ColumnPolicy || policy instanceof RowPolicy ? new LinearLayout(context) : new FrameLayout(context);
                break;
        }
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, owner.context.getResources().getDisplayMetrics());
    }

    /** Brings this node's view and its children's views up to date with the node tree. */
    public void sync() {
        attach();
        int[] padding = new int[4];
        for (UiModifier element : elements()) {
            if (element instanceof UiModifier.Padding) {
                UiModifier.Padding p = (UiModifier.Padding) element;
                padding[0] += Math.round(px(p.start));
                padding[1] += Math.round(px(p.top));
                padding[2] += Math.round(px(p.end));
                padding[3] += Math.round(px(p.bottom));
            }
        }
        // All Padding elements are summed into the view's own padding, whatever their place in the
        // chain, and Android counts padding inside a view's size; in Compose a padding before a
        // size adds to it, so padding(8).size(40) measures 56 dp there but gives a 40 dp view with
        // 8 dp padding here.
        view.setPaddingRelative(padding[0], padding[1], padding[2], padding[3]);
        UiModifier.Click click = null;
        for (UiModifier element : elements()) {
            if (element instanceof UiModifier.Click) {
                click = (UiModifier.Click) element;
            }
        }
        if (click != null) {
            Function0 onClick = click.onClick;
            view.setOnClickListener(v -> onClick.invoke());
        } else if (view.hasOnClickListeners()) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        switch (kind) {
            case TEXT: {
                TextView textView = (TextView) view;
                textView.setText(text);
                textView.setTextColor(PathCanvas.toArgb(color));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                textView.setTypeface(Typeface.create(Typeface.DEFAULT, fontWeight, false));
                break;
            }
            case ICON:
            case CANVAS:
                view.invalidate();
                break;
            case IMAGE:
                ((ImageView) view).setImageDrawable(drawable);
                break;
            case TEXT_FIELD: {
                EditText field = (EditText) view;
                if (!field.getText().toString().equals(text)) {
                    field.setText(text);
                }
                field.setTextColor(PathCanvas.toArgb(color));
                break;
            }
            case SWITCH: {
                Switch toggle = (Switch) view;
                toggle.setOnCheckedChangeListener(null);
                toggle.setChecked(checked);
                toggle.setEnabled(enabled);
                Function1 callback = onCheckedChange;
                toggle.setOnCheckedChangeListener((button, isChecked) -> {
                    if (callback != null) {
                        callback.invoke(isChecked);
                    }
                    // Controlled, as Compose's Switch: it shows the value it was given until a recomposition gives another.
                    button.setChecked(checked);
                });
                break;
            }
            case DIVIDER:
                view.setBackgroundColor(PathCanvas.toArgb(color));
                break;
            case SURFACE:
                // Only paints the shape behind the children; Material3's Surface also clips its
                // content to the shape, so here a child can paint past rounded corners.
                view.setBackground(new ShapeBackground(PathCanvas.toArgb(color), shape, px(1.0F)));
                break;
            default:
                break;
        }
        if (view instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) view;
            Spacing arrangement;
            if (policy instanceof ColumnPolicy) {
                ColumnPolicy column = (ColumnPolicy) policy;
                layout.setOrientation(LinearLayout.VERTICAL);
                float bias = column.alignment == null ? -1.0F : column.alignment.bias;
                // Any negative bias maps to START and any positive one to END; Compose's
                // BiasAlignment places a child in proportion, so a bias of -0.5 lands it a quarter
                // of the way across there but at the start here.
                layout.setGravity(bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
                arrangement = column.arrangement;
            } else {
                RowPolicy row = (RowPolicy) policy;
                layout.setOrientation(LinearLayout.HORIZONTAL);
                float bias = row.alignment == null ? -1.0F : row.alignment.bias;
                layout.setGravity(bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
                arrangement = row.arrangement;
            }
            int gap = Math.round(px(arrangement.space));
            if (gap > 0) {
                GradientDrawable divider = new GradientDrawable();
                divider.setSize(gap, gap);
                divider.setColor(0);
                layout.setDividerDrawable(divider);
                layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            } else {
                layout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean same = group.getChildCount() == children.size();
            for (int i = 0; i < children.size(); i++) {
                UiNode child = children.get(i);
                child.sync();
                same &= group.getChildAt(i) == child.view;
            }
            if (!same) {
                group.removeAllViews();
                for (UiNode child : children) {
                    if (child.view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) child.view.getParent()).removeView(child.view);
                    }
                    group.addView(child.view);
                }
            }
            for (UiNode child : children) {
                child.view.setLayoutParams(child.layoutParams(group));
            }
        }
    }

    private List<UiModifier> elements() {
        List<UiModifier> out = new ArrayList<>();
        modifier.collect(out);
        return out;
    }

    /** Width, height and weight from the modifier, in the parent's kind of layout parameters. */
    private ViewGroup.LayoutParams layoutParams(ViewGroup parent) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = kind == DIVIDER ? Math.max(1, Math.round(px(thickness))) : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (kind == DIVIDER) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        float weight = 0.0F;
        for (UiModifier element : elements()) {
            if (element instanceof UiModifier.Size) {
                UiModifier.Size size = (UiModifier.Size) element;
                // Each later Size overwrites an earlier one, so size(40).size(20) gives 20 dp
                // here, while in Compose the outer size fixes the constraints and the result stays
                // 40 dp.
                if (!Float.isNaN(size.width)) width = Math.round(px(size.width));
                if (!Float.isNaN(size.height)) height = Math.round(px(size.height));
            } else if (element instanceof UiModifier.Fill) {
                UiModifier.Fill fill = (UiModifier.Fill) element;
                // Any fraction counts as the whole side: fillMaxWidth(0.5f) still gives
                // MATCH_PARENT here, where Compose takes half of the parent's width.
                if (!Float.isNaN(fill.width)) width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (!Float.isNaN(fill.height)) height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (element instanceof LayoutWeight) {
                weight = ((LayoutWeight) element).weight;
            }
        }
        if (parent instanceof LinearLayout) {
            boolean vertical = ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
            if (weight > 0.0F) {
                if (vertical) height = 0; else width = 0;
            }
            return new LinearLayout.LayoutParams(width, height, weight);
        }
        return new FrameLayout.LayoutParams(width, height);
    }

    /** Fills its bounds in one colour, as a rectangle, rounded rectangle (dp or percent radius) or circle. */
    private static final class ShapeBackground extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Object shape;
        private final float density;

        ShapeBackground(int argb, Object shape, float density) {
            paint.setColor(argb);
            this.shape = shape;
            this.density = density;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float radius = 0.0F;
            if (shape instanceof RoundShape) {
                radius = Math.min(bounds.width(), bounds.height()) * ((RoundShape) shape).percent / 100.0F;
            } else if (shape instanceof CornerShape) {
                radius = ((CornerShape) shape).radius * density;
            }
            canvas.drawRoundRect(new RectF(bounds), radius, radius, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
