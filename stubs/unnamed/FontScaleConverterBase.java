// Stand-in for Compose unit's fontscaling.FontScaleConverter interface.
package unnamed;

/** b: sp to dp, a: dp to sp. */
public interface FontScaleConverterBase {
    float b(float sp);

    float a(float dp);
}
