/*
 * Renders Harbor's composable screens into a real activity and checks them through the Android
 * views they produce: texts, colours, sizes and drawn pixels. show() wraps a screen in the theme,
 * sets it as the activity's content and idles the main looper. The helpers then walk the view tree
 * depth-first from android.R.id.content, so text lists come out in tree order. count() draws a
 * view into a bitmap and counts exact colour matches, which is how the tests tell that an icon
 * drew its strokes in the expected colour.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which count() reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ComposeStandInTest {
    /** Screens' content in Harbor's theme, in a plain ComponentActivity. */
    private static ComponentActivity show(Function2 screen) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ActivityContent.setContent(activity, (composer, changed) -> {
            HarborThemeContainer.render(new ComposeLambda(1, screen, true), (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        // Idling the main looper runs the pending composition and layout, so views exist and have
        // sizes before the helpers read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void collect(View view, List<View> out) {
        // Pre-order: each parent is added before its children, which fixes the order that texts()
        // reports.
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<View> views(ComponentActivity activity) {
        List<View> out = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), out);
        return out;
    }

    private static List<String> texts(ComponentActivity activity) {
        List<String> out = new ArrayList<>();
        for (View view : views(activity)) {
            // Switch is a TextView subclass, so it is excluded to keep its label out of the text
            // list.
            if (view instanceof TextView && !(view instanceof Switch)) out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    private static TextView text(ComponentActivity activity, String text) {
        for (View view : views(activity)) {
            // Returns the first match in tree order; when nothing matches, the AssertionError
            // fails the test and names the missing text.
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        }
        throw new AssertionError("no text " + text);
    }

    /** Icon views: plain views that draw (dividers and spacers do not). */
    private static List<View> icons(ComponentActivity activity) {
        List<View> out = new ArrayList<>();
        for (View view : views(activity)) {
            // Matching is by class-name prefix, so any nested class of UiNode counts as an icon,
            // kept in tree order.
            if (view.getClass().getName().startsWith("unnamed.UiNode$")) out.add(view);
        }
        return out;
    }

    private static int count(View view, long color) {
        // A zero-sized view makes createBitmap throw; the bitmap starts transparent, so only
        // pixels the view paints can match.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Only exact ARGB matches count; anti-aliased edge pixels blend and are missed, so the
        // tests ask for more than 20 rather than an exact number.
        int argb = PathCanvas.toArgb(color);
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == argb) n++;
            }
        }
        return n;
    }

    @Test
    public void privacyCardShowsItsTextsAndDrawnIcons() {
        List<PrivacyItem> items = List.of(
                new PrivacyItem(GlyphType.Lock, "Stays on this phone", "Nothing is uploaded"),
                new PrivacyItem(GlyphType.ShieldCheck, "No trackers", "No analytics or ads"));
        ComponentActivity activity = show(new ComposeLambda2(6, items));

        // The header title and subtitle come first, then each item's title and description, in
        // tree order.
        assertEquals(List.of("Privacy by default", "Built for calm. Designed for control.", "Stays on this phone",
                "Nothing is uploaded", "No trackers", "No analytics or ads"), texts(activity));
        TextView title = text(activity, "Privacy by default");
        assertEquals(PathCanvas.toArgb(Palette.PRIMARY), title.getCurrentTextColor());
        // getTextSize is in pixels and is compared with a small tolerance.
        assertEquals(18.0F, title.getTextSize(), 0.01F);
        assertEquals(PathCanvas.toArgb(Palette.SECONDARY), text(activity, "Nothing is uploaded").getCurrentTextColor());

        // Header lock (25 dp, SECONDARY), then one glyph (28 dp, PRIMARY) per item, each drawing its strokes.
        List<View> icons = icons(activity);
        // There are three icons: the header lock and one for each item.
        assertEquals(3, icons.size());
        assertEquals(25, icons.get(0).getWidth());
        assertEquals(28, icons.get(1).getHeight());
        assertTrue(count(icons.get(0), Palette.SECONDARY) > 20);
        assertTrue(count(icons.get(2), Palette.PRIMARY) > 20);
    }

    @Test
    public void labelRowSwitchAndBannerShowTheirData() {
        // Three composables are rendered one after another into the same screen, each with its own
        // data.
        ComponentActivity activity = show((composer, changed) -> {
            UiComposer c = (UiComposer) composer;
            new ComposeLambda2(13, new RowLabel("Work profile")).invoke(c, 0);
            // SwitchState(true, false) must show as checked and disabled, as the assertions below
            // require.
            new ComposeLambda2(24, new SwitchState(true, false)).invoke(c, 0);
            new ComposeLambda2(25, new BannerData(GlyphType.Info, "Heads up", "Frozen apps stay hidden", Palette.ACCENT)).invoke(c, 0);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("Work profile", "Heads up", "Frozen apps stay hidden"), texts(activity));
        Switch toggle = null;
        // Keeps the last Switch in tree order; this screen has one.
        for (View view : views(activity)) if (view instanceof Switch) toggle = (Switch) view;
        assertTrue(toggle.isChecked());
        assertFalse(toggle.isEnabled());
        // The icon checked must be drawn in ACCENT, the colour passed in its BannerData, and more
        // than 20 exact pixels show that its strokes were drawn.
        assertTrue(count(icons(activity).get(0), Palette.ACCENT) > 20);
    }
}
