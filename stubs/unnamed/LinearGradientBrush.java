// Stand-in for Compose graphics' LinearGradient brush (Brush.linearGradient), drawn through an android
// LinearGradient.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import java.util.List;

/**
 * Colours spread evenly from start to end (offsets packed as PathCanvas packs them), clamped past both ends. An
 * infinite coordinate stands for the far edge of the drawn area, as in Compose.
 */
public final class LinearGradientBrush extends ShaderBrush {
    public final List<ColorValue> colors;
    public final long start;
    public final long end;

    public LinearGradientBrush(List<ColorValue> colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    /** The shader for an area of the given size. */
    public Shader createShader(long size) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = PathCanvas.toArgb(colors.get(i).value);
        }
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new LinearGradient(coordinate(start >> 32, width), coordinate(start, height),
                coordinate(end >> 32, width), coordinate(end, height), argb, null, Shader.TileMode.CLAMP);
    }

    private static float coordinate(long bits, float edge) {
        float value = Float.intBitsToFloat((int) bits);
        return value == Float.POSITIVE_INFINITY ? edge : value;
    }
}
