/*
 * Packs many unrelated single-argument callbacks behind one Function1, such as semantics setters,
 * a bring-into-view spec chooser, a DataStore coordinator builder, a snapshot write-observer
 * broadcaster, an illustration painter, a LazyListState restorer, text formatters and an
 * overscroll factory builder. caseIndex is final, so an instance keeps one behaviour for life.
 * Each case casts its argument to the type it expects, so an argument of another type throws
 * ClassCastException. Several cases only return Unit or a constant and ignore the argument.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.datastore.core.SingleProcessCoordinator;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * One function object whose behaviour is fixed by caseIndex at construction. invoke dispatches on it,
 * and any index outside 0–28 runs the default branch.
 */
public final class MultiCaseFunction implements Function1 {
    @Override
    public final Object invoke(final Object obj) {
        switch (caseIndex) {
            case 0:
                return !((gc) obj instanceof q11);
            case 1:
                return Unit.INSTANCE;
            case 2:
                ((Callback) obj).run();
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                CompositionLocalAccessorScope consumer = (CompositionLocalAccessorScope) obj;
                ProvidableCompositionLocal contextLocal = AndroidCompositionLocals.LocalContext;
                consumer.getClass();
                // Devices reporting the "android.software.leanback" feature get the pivot spec, and
                // all others get the default one. The Context comes from the consumer through
                // LocalContext.
                if (!((Context) consumer.getCurrentValue(contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return DefaultBringIntoViewSpec.INSTANCE;
                }
                return PivotBringIntoViewSpec.INSTANCE;
            case 5:
                SemanticsProperties.setRole((SemanticsPropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            case 6:
                TraversableNode element = (TraversableNode) obj;
                element.getClass();
                y11 node = (y11) element;
                node.t = false;
                hs.A(node);
                return Boolean.FALSE;
            case 7:
                is entryPoint = (is) obj;
                return entryPoint instanceof ns ? (ns) entryPoint : null;
            case 8:
                SemanticsProperties.h((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 9:
                return Boolean.TRUE;
            case 10:
                // The path is made canonical before it becomes the coordinator's key, so two File
                // objects reaching the same file through different relative paths or links give
                // equal path strings.
                File file = (File) obj;
                file.getClass();
                String absolutePath;
                try {
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    // An IOException from getCanonicalFile is rethrown unchecked through
                    // sneakyThrow. The throw keyword lets the compiler see that this branch ends
                    // here.
                    throw sneakyThrow(e);
                }
                absolutePath.getClass();
                return new SingleProcessCoordinator(absolutePath);
            case 11:
                return 250L;
            case 12:
                Object lock = SnapshotKt.getLock();
                // Every callback runs while holding the snapshot lock. size is read once, so an observer added
                // during the pass is not called in that pass.
                synchronized (lock) {
                    List observers = SnapshotObservers.globalWriteObservers();
                    int size = observers.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) observers.get(index)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                PathCanvas pathCanvas = (PathCanvas) obj;
                pathCanvas.getClass();
                // getSize() packs width as float bits in the high 32 bits and height in the low 32
                // bits. The gradient runs from offset 0L, the top-left corner, to (width, height),
                // so it spans the canvas diagonal.
                PathCanvas.drawRect$default(pathCanvas, new LinearGradientBrush(CollectionsKt.listOf(new ColorValue[]{new ColorValue(IllustrationColors.SKY_START), new ColorValue(IllustrationColors.SKY_END)}), 0L, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (pathCanvas.getSize() & 4294967295L))) & 4294967295L)), 0L, 0L, 0.0f, null, 126);
                // The vertical scale is capped at toPx(410f). For example, with height 900 and
                // toPx(410f) at 1025, min is 900, so shapes do not stretch on tall canvases.
                float min = Math.min(Float.intBitsToFloat((int) (pathCanvas.getSize() & 4294967295L)), pathCanvas.toPx(410.0f));
                PathBuilder firstPath = PathBuilderFactory.create();
                // Triangle with corners (0.82w, 0.28min), (0.34w, 0.17min) and (0.34w, 0.4min),
                // drawn with its colour copied at alpha 0.2.
                firstPath.moveTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.82f, min * 0.28f);
                firstPath.lineTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.34f, min * 0.17f);
                firstPath.lineTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.34f, min * 0.4f);
                firstPath.close();
                PathCanvas.drawPath$default(pathCanvas, firstPath, ColorValue.copy(0.2f, HarborComposeKt.LongToColorLong(4280002216L)), null, 60);
                PathBuilder secondPath = PathBuilderFactory.create();
                // Filled shape starting at (0.53w, min), curving up to the right edge at 0.67min
                // and then running down to (w, min). With w 400 and min 900 it starts at (212,
                // 900) and meets the edge at (400, 603).
                secondPath.moveTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.53f, min);
                secondPath.cubicTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.64f, min * 0.78f, Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.77f, min * 0.9f, Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)), min * 0.67f);
                secondPath.lineTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)), min);
                secondPath.close();
                PathCanvas.drawPath$default(pathCanvas, secondPath, HarborComposeKt.LongToColorLong(4278394149L), null, 60);
                PathBuilder thirdPath = PathBuilderFactory.create();
                thirdPath.moveTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.48f, min * 0.82f);
                thirdPath.cubicTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.62f, min * 0.72f, Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.73f, min * 0.88f, Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)), min * 0.76f);
                thirdPath.moveTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.57f, min * 0.9f);
                thirdPath.cubicTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.7f, min * 0.82f, Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.83f, min * 0.96f, Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)), min * 0.86f);
                // This path holds two unclosed open curves, the second started by the second moveTo, and
                // it is drawn with a PathStyle stroke of width toPx(3f).
                PathCanvas.drawPath$default(pathCanvas, thirdPath, HarborComposeKt.LongToColorLong(4279065188L), new PathStyle(pathCanvas.toPx(3.0f), 0.0f, 1, 0, 26), 52);
                PathBuilder fourthPath = PathBuilderFactory.create();
                // Quadrilateral whose base spans 0.72w to 0.91w at 0.72min and whose narrower top
                // spans 0.77w to 0.88w at 0.3min.
                fourthPath.moveTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.72f, min * 0.72f);
                fourthPath.lineTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.77f, min * 0.3f);
                fourthPath.lineTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.88f, min * 0.3f);
                fourthPath.lineTo(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.91f, min * 0.72f);
                fourthPath.close();
                PathCanvas.drawPath$default(pathCanvas, fourthPath, HarborComposeKt.LongToColorLong(4278326299L), null, 60);
                long color = HarborComposeKt.LongToColorLong(4289849316L);
                // Offsets and sizes are packed as x bits shifted left 32, OR'd with y bits masked
                // to 32 bits, the same layout getSize() uses.
                long top = Float.floatToRawIntBits(min * 0.23f) & 4294967295L;
                long topLeft = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.755f) << 32) | top;
                float radius = pathCanvas.toPx(8.0f);
                // The outer rounded rectangle spans x 0.755w to 0.895w and y 0.23min to 0.35min,
                // with corner radius toPx(8f).
                PathCanvas.drawRoundRect$default(pathCanvas, color, topLeft, (Float.floatToRawIntBits(min * 0.12f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.14f) << 32), ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), null, 240);
                long innerColor = HarborComposeKt.LongToColorLong(4278392091L);
                // The inner rectangle spans x 0.77w to 0.88w and y 0.27min to 0.35min. It sits
                // inside the outer one and shares its bottom edge at 0.35min.
                long innerTopLeft = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.77f) << 32) | (Float.floatToRawIntBits(min * 0.27f) & 4294967295L);
                long innerSize = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.11f) << 32) | (Float.floatToRawIntBits(min * 0.08f) & 4294967295L);
                float innerRadius = pathCanvas.toPx(5.0f);
                PathCanvas.drawRoundRect$default(pathCanvas, innerColor, innerTopLeft, innerSize, ((long) Float.floatToRawIntBits(innerRadius) << 32) | (Float.floatToRawIntBits(innerRadius) & 4294967295L), null, 240);
                long circleColor = IllustrationColors.STARS;
                // Three circles of radius toPx(3f), toPx(2f) and toPx(2f), centred at fractions of the
                // width and min, such as (0.25w, 0.25min).
                PathCanvas.drawCircle$default(pathCanvas, circleColor, pathCanvas.toPx(3.0f), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.25f) << 32) | (Float.floatToRawIntBits(min * 0.25f) & 4294967295L), null, 120);
                PathCanvas.drawCircle$default(pathCanvas, circleColor, pathCanvas.toPx(2.0f), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.48f) << 32) | (Float.floatToRawIntBits(min * 0.16f) & 4294967295L), null, 120);
                PathCanvas.drawCircle$default(pathCanvas, circleColor, pathCanvas.toPx(2.0f), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) * 0.9f) << 32) | (Float.floatToRawIntBits(min * 0.52f) & 4294967295L), null, 120);
                return Unit.INSTANCE;
            case 14:
                ((SemanticsPropertyReceiver) obj).getClass();
                SemanticsProperties.setRole((SemanticsPropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj).getClass();
                return null;
            case 16:
                // The list must hold at least two Numbers, read as the first visible item index
                // and then the scroll offset. A shorter list throws IndexOutOfBoundsException.
                return new LazyListState(((Number) ((List) obj).get(0)).intValue(), ((Number) ((List) obj).get(1)).intValue());
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 22:
                return Boolean.TRUE;
            case 23:
                SemanticsProperties.h((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 24:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                semantics.set(SemanticsPropertyKey.y, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                HalfOpenInterval interval = (HalfOpenInterval) obj;
                // The text is built as "[" then start then ", ", and appendIntAndClose is given
                // end and the closing ')' character.
                return StringBuilderHelpers.appendIntAndClose(new StringBuilder("[").append(interval.start).append(", "), interval.end, ')');
            case 26:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                if (!(value instanceof byte[])) {
                    // Values that are not byte arrays go through String.valueOf, so a null value
                    // shows as "null".
                    value = String.valueOf(entry.getValue());
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    int count = 0;
                    for (byte b : (byte[]) value) {
                        count++;
                        // The separator is added before every element except the first. For bytes
                        // {1, -2} the text is "[1, -2]", because bytes print as signed decimals,
                        // and an empty array gives "[]".
                        if (count > 1) {
                            sb.append(", ");
                        }
                        sb.append(String.valueOf(b));
                    }
                    sb.append("]");
                    value = sb.toString();
                }
                // Each line is indented by two spaces. The key must be a Preferences.Key, or the cast
                // throws.
                return "  " + ((Preferences.Key) entry.getKey()).getName() + " = " + value;
            case 27:
                OptionalCallback callback = ((CallbackHolder) obj).callback;
                // A holder with no callback is skipped, and Unit is returned in both cases.
                if (callback != null) {
                    callback.run();
                }
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                CompositionLocalAccessorScope consumerNode = (CompositionLocalAccessorScope) obj;
                ProvidableCompositionLocal localContext = AndroidCompositionLocals.LocalContext;
                consumerNode.getClass();
                // All three locals are read before the null check, so the consumer observes each
                // of them even when no factory is built.
                Context context = (Context) consumerNode.getCurrentValue(localContext);
                Density density = (Density) consumerNode.getCurrentValue(AndroidCompositionLocals.LocalDensity);
                OverscrollConfiguration configuration = (OverscrollConfiguration) consumerNode.getCurrentValue(OverscrollLocals.LocalOverscrollConfiguration);
                // Yields null when no OverscrollConfiguration is provided, after the context and density have already
                // been read.
                return configuration != null ? new AndroidEdgeEffectOverscrollFactory(context, density, configuration.glowColor, configuration.drawPadding) : null;
        }
    }

    public final int caseIndex;

    public MultiCaseFunction(int i, ul0 owner) {
        this.caseIndex = 17;
    }

    public MultiCaseFunction(int i) {
        this.caseIndex = i;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the checked exception is thrown without a throws
        // clause. The RuntimeException return type is never produced; it only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
