// Stand-in for Compose UI's Modifier companion: the empty modifier chains start from.
package unnamed;

public final class BaseModifier extends UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }
}
