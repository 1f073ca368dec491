/*
 * Renders ShapeStrokeRenderer into real 100 by 100 bitmaps through PathCanvas, using Robolectric's
 * native graphics, and checks chosen pixels. draw gives each renderer a fresh bitmap, and count
 * tallies exact colour matches, so a test can check both single points and how much of the bitmap
 * a shape covers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import androidx.compose.runtime.State;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** ShapeStrokeRenderer drawing real pixels through PathCanvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DrawingTest {
    /**
     * Width and height of every test bitmap, in pixels.
     */
    private static final int SIZE = 100;

    private static Bitmap draw(ShapeStrokeRenderer renderer) {
        // ARGB_8888 bitmaps start fully transparent, so any pixel the renderer does not touch
        // reads 0.
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        renderer.invoke(new PathCanvas(new Canvas(bitmap), SIZE, SIZE));
        return bitmap;
    }

    /**
     * Counts only exact matches, so anti-aliased edge pixels with a different alpha are not
     * counted.
     */
    private static int count(Bitmap bitmap, int argb) {
        int n = 0;
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                if (bitmap.getPixel(x, y) == argb) n++;
            }
        }
        return n;
    }

    @Test
    public void glyphsAreStrokedInTheTint() {
        // The accent colour as a packed ARGB int, the same form getPixel returns.
        int tint = PathCanvas.toArgb(Palette.ACCENT);
        // Stroke width is 0.09 * 100 = 9 px, so lines are solid in the middle.
        Bitmap arrow = draw(new ShapeStrokeRenderer(GlyphType.ArrowRight, Palette.ACCENT));
        assertEquals(tint, arrow.getPixel(50, 50));      // shaft
        assertEquals(tint, arrow.getPixel(79, 50));      // tip of the head
        assertEquals(tint, arrow.getPixel(62, 34));      // upper head stroke
        assertEquals(0, arrow.getPixel(50, 20));         // above the shaft: untouched
        assertEquals(0, arrow.getPixel(5, 5));

        Bitmap lock = draw(new ShapeStrokeRenderer(GlyphType.Lock, Palette.ACCENT));
        assertEquals(tint, lock.getPixel(50, 84));       // bottom edge of the body (0.42 + 0.42)
        assertEquals(tint, lock.getPixel(22, 63));       // left edge of the body
        assertEquals(tint, lock.getPixel(50, 12));       // top of the shackle arc
        assertEquals(0, lock.getPixel(50, 63));          // inside the body: stroked, not filled
        assertEquals(0, lock.getPixel(50, 95));
        // More than 800 solid tinted pixels shows that the whole outline was stroked, not just the
        // sampled points.
        assertTrue(count(lock, tint) > 800);
    }

    @Test
    public void scrimFillsWithTheStateAlphaClampedToOne() {
        // Opaque black as a colour long.
        long black = HarborComposeKt.IntToColorLong(0xFF000000);
        State<Float> half = () -> 0.5f;
        Bitmap scrim = draw(new ShapeStrokeRenderer(black, half));
        // The top byte of the pixel is its alpha: half of 255 rounds to about 128, and one unit
        // either way is allowed.
        int alpha = scrim.getPixel(0, 0) >>> 24;
        assertTrue("alpha " + alpha, Math.abs(alpha - 128) <= 1);
        // Every pixel matches the corner, so the scrim covers the whole bitmap evenly.
        assertEquals(SIZE * SIZE, count(scrim, scrim.getPixel(0, 0)));

        State<Float> over = () -> 1.7f;
        // An alpha of 1.7 is clamped to 1, which gives opaque black even in the far corner.
        assertEquals(0xFF000000, draw(new ShapeStrokeRenderer(black, over)).getPixel(99, 99));
    }
}
