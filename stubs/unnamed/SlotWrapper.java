// Stand-in for Compose runtime's RememberObserverHolder: the remembered value a slot wraps.
package unnamed;

public final class SlotWrapper {
    public final Object value;

    public SlotWrapper(Object value) {
        this.value = value;
    }
}
