// Stand-in for the compound-key-hash update Compose UI's Layout inlines: set the hash, then attach.
package unnamed;

import java.util.Objects;

public final class HashUpdater {
    private HashUpdater() {
    }

    /** When inserting or when the hash changed: remember it, set it on the node and run attach. */
    public static void updateHash(int hash, UiComposer composer, NodeSetter setHash, UiComposer target, NodeAction attach) {
        Integer value = hash;
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            target.apply(value, setHash);
            attach.visit(target.currentNode());
        }
    }
}
