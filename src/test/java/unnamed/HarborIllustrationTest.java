/*
 * Tests MultiCaseFunction, which picks its behaviour from the case number given to its
 * constructor. Case 13 paints a scene into a real bitmap, which is checked pixel by pixel against
 * the illustration colours. The other cases receive composition locals, snapshot states, semantics
 * receivers, saved lists, intervals, preference entries and small objects, and their results or
 * side effects are compared with expected values. lerp and assertNear let gradient colours be
 * checked with a small tolerance on each channel.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.datastore.preferences.core.Preferences;
import java.util.*;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** MultiCaseFunction: the night harbour drawing (case 13) and the library lambdas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class HarborIllustrationTest {
    /**
     * Linear blend of one 8-bit channel, chosen by shift, from from to to at fraction t; for
     * example, channel values 0 and 200 at t = 0.25 give 50.
     */
    private static int lerp(int from, int to, float t, int shift) {
        return Math.round(((from >> shift) & 0xff) * (1 - t) + ((to >> shift) & 0xff) * t);
    }

    /**
     * Compares the blue, green and red bytes within 3 each and ignores alpha; the failure message
     * shows the pixel in hex.
     */
    private static void assertNear(int expectedRgb, int pixel) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(Integer.toHexString(pixel), (expectedRgb >> shift) & 0xff, (pixel >> shift) & 0xff, 3);
        }
    }

    @Test
    public void drawsSkyLampBeamAndLandCappedAt410Dp() {
        int w = 1080, h = 1300;  // 410 dp at density 2.625 is 1076 px, so the scene stops above the bottom
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Density 2.625 is passed so that dp sizes become pixels, and the case returns Unit after
        // drawing.
        assertSame(Unit.INSTANCE, new MultiCaseFunction(13).invoke(new PathCanvas(new Canvas(bitmap), w, h, 2.625f)));
        int start = PathCanvas.toArgb(IllustrationColors.SKY_START), end = PathCanvas.toArgb(IllustrationColors.SKY_END);
        // The sky gradient runs from the top-left corner to the bottom-right corner.
        assertNear(start, bitmap.getPixel(0, 0));
        assertNear(end, bitmap.getPixel(w - 1, h - 1));
        assertEquals(0xFF031D25, bitmap.getPixel(1070, 1000));  // land
        assertNear(end, bitmap.getPixel(1070, 1200));           // below the 410 dp cap: sky again
        assertEquals(0xFFB1E7E4, bitmap.getPixel(890, 270));    // lit band of the lamp room
        assertEquals(0xFF03151B, bitmap.getPixel(890, 330));    // its dark window
        assertEquals(PathCanvas.toArgb(IllustrationColors.STARS), bitmap.getPixel(270, 269));
        // The beam is the teal 0xFF1BA6A8 at 20 % over the gradient's colour at that point.
        float t = (450f * w + 300f * h) / (w * w + h * h);
        int beam = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            // t projects (450, 300) onto the diagonal from (0, 0) to (w, h): (450·1080 + 300·1300)
            // / (1080² + 1300²) = 876000 / 2856400, about 0.307. Each channel is then 80 %
            // gradient and 20 % beam colour, rounded and put back in its byte.
            beam |= Math.round(lerp(start, end, t, shift) * 0.8f + ((0xFF1BA6A8 >> shift) & 0xff) * 0.2f) << shift;
        }
        assertNear(beam, bitmap.getPixel(450, 300));
    }

    /**
     * Presents the map as the scope the lambdas read composition locals from; a local missing from
     * the map reads as null.
     */
    private static CompositionLocalAccessorScope locals(Map<CompositionLocal, Object> values) {
        return new CompositionLocalAccessorScope() {
            @SuppressWarnings("unchecked")
            @Override public <T> T getCurrentValue(CompositionLocal<T> local) { return (T) values.get(local); }
        };
    }

    @Test
    public void libraryLambdasComputeTheirResults() {
        Application app = RuntimeEnvironment.getApplication();
        Density density = () -> 2f;
        Map<CompositionLocal, Object> values = new HashMap<>(Map.of(AndroidCompositionLocals.LocalContext, app, AndroidCompositionLocals.LocalDensity, density));
        assertSame(DefaultBringIntoViewSpec.INSTANCE, new MultiCaseFunction(4).invoke(locals(values)));
        shadowOf(app.getPackageManager()).setSystemFeature("android.software.leanback", true);
        // Once the package manager reports the leanback feature, case 4 returns the pivot spec
        // instead of the default one.
        assertSame(PivotBringIntoViewSpec.INSTANCE, new MultiCaseFunction(4).invoke(locals(values)));

        assertNull(new MultiCaseFunction(29).invoke(locals(values)));  // no overscroll configuration
        OverscrollConfiguration config = new OverscrollConfiguration();
        values.put(OverscrollLocals.LocalOverscrollConfiguration, config);
        // With a configuration present, case 29 builds an edge-effect factory from the context,
        // the density, a fixed colour and the configuration's padding.
        assertEquals(new AndroidEdgeEffectOverscrollFactory(app, density, HarborComposeKt.IntToColorLong(0xff666666), config.drawPadding),
                new MultiCaseFunction(29).invoke(locals(values)));

        List<Object> written = new ArrayList<>();
        // A global write observer catches what case 12 writes, and it is disposed before the
        // assertion so that it does not outlive the test.
        ObserverHandle handle = Snapshot.Companion.registerGlobalWriteObserver(state -> { written.add(state); return Unit.INSTANCE; });
        new MultiCaseFunction(12).invoke("state");
        handle.dispose();
        assertEquals(List.of("state"), written);

        SemanticsPropertyReceiver semantics = new SemanticsPropertyReceiver();
        new MultiCaseFunction(14).invoke(semantics);
        new MultiCaseFunction(24).invoke(semantics);
        // Case 14 sets the role to 0 and case 24 adds Unit under SemanticsPropertyKey.y, which
        // leaves exactly those two entries.
        assertEquals(Map.of(SemanticsPropertyKey.ROLE, 0, SemanticsPropertyKey.y, Unit.INSTANCE), semantics.properties);

        // Case 16 restores a list state from a saved pair of index and offset, in that order.
        LazyListState restored = (LazyListState) new MultiCaseFunction(16).invoke(List.of(3, 40));
        assertEquals(List.of(3, 40), List.of(restored.firstVisibleItemIndex, restored.firstVisibleItemScrollOffset));
        // Case 25 formats a half-open interval with a square bracket on the left and a parenthesis
        // on the right.
        assertEquals("[2, 5)", new MultiCaseFunction(25).invoke(new HalfOpenInterval(2, 5)));
        // Case 26 formats a preference entry indented by two spaces, printing a byte array's
        // contents; a null value prints as null.
        assertEquals("  name = [1, -2]", new MultiCaseFunction(26).invoke(
                new AbstractMap.SimpleEntry<>(new Preferences.Key<>("name"), new byte[] {1, -2})));
        assertEquals("  n = null", new MultiCaseFunction(26).invoke(new AbstractMap.SimpleEntry<>(new Preferences.Key<>("n"), null)));

        y11 node = new y11();
        node.t = true;
        // Case 6 returns false, clears t and sets invalidated on the object it receives.
        assertEquals(false, new MultiCaseFunction(6).invoke(node));
        assertTrue(!node.t && node.invalidated);
        // Case 0 returns true for a gc instance and false for a q11.
        assertEquals(List.of(true, false), List.of(new MultiCaseFunction(0).invoke(new gc() {}), new MultiCaseFunction(0).invoke(new q11())));
        int[] runs = {0};
        // Case 27 runs the holder's callback when one is present and does nothing for null, so the
        // counter reaches exactly 1.
        new MultiCaseFunction(27).invoke(new CallbackHolder(() -> runs[0]++));
        new MultiCaseFunction(27).invoke(new CallbackHolder(null));
        assertEquals(1, runs[0]);
        // Case 11 is given null here and returns 250.
        assertEquals(250L, new MultiCaseFunction(11).invoke(null));
    }
}
