// Stand-in for Compose foundation's BringIntoViewSpec.Companion under its R8 name jh.a (read only for a null check).
package unnamed;

public final class jh {
    public static final jh a = new jh();

    private jh() {
    }
}
