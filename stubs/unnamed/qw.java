// Stand-in for Compose UI's Density under its R8 name qw, as the overscroll factory takes it; unnamed.Density is one.
package unnamed;

public interface qw {
    /** Pixels per dp. */
    float getDensity();
}
