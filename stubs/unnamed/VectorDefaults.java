// Stand-in for animation-core's vector constants: the dimension indices an AnimationVector can have (1 to 4).
package unnamed;

public final class VectorDefaults {
    public static final int[] INDICES = {0, 1, 2, 3};

    private VectorDefaults() {
    }
}
