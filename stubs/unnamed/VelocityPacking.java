// Stand-in for Compose UI's Velocity: two float components packed into one long (x high, y low).
package unnamed;

public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** Text form, e.g. "(1.0, -2.5) px/sec". */
    public static String format(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
