// Stand-in for Compose foundation's default BringIntoViewSpec (BringIntoViewSpec.Default) under its R8 name ih: c is it.
package unnamed;

public final class ih {
    public static final ih c = new ih();

    private ih() {
    }
}
