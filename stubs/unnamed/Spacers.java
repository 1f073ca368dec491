// Stand-in for Compose foundation's Spacer: an empty node taking the room its modifier gives it.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        UiNode node = composer.startLeaf(UiNode.SPACER);
        node.modifier = modifier;
        composer.endGroup(true);
    }
}
