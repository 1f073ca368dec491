// Stand-in for Compose unit's fontscaling.FontScaleConverter interface.
package unnamed;

public interface FontScaleConverterBase {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
