// Stand-in for Material3's Switch.
package unnamed;

public final class Toggles {
    private Toggles() {
    }

    /** Switch(checked, modifier, onCheckedChange, enabled, colors): a switch node calling the handler on toggle. */
    public static void show(boolean checked, UiModifier modifier, ToggleHandler handler, boolean enabled, Object colors,
            UiComposer composer, int changed, int mask) {
        UiNode node = composer.startLeaf(UiNode.SWITCH);
        node.modifier = modifier == null ? BaseModifier.INSTANCE : modifier;
        node.checked = checked;
        node.enabled = enabled;
        node.onCheckedChange = handler == null ? null : handler.onChange;
        composer.endGroup(true);
    }
}
