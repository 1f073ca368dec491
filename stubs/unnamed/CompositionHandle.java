// Stand-in for Compose runtime's CompositionImpl, as far as its composer.
package unnamed;

public final class CompositionHandle {
    public final SlotComposer composer;

    public CompositionHandle(SlotComposer composer) {
        this.composer = composer;
    }
}
