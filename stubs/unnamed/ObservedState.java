// Stand-in for Compose runtime's StateObjectImpl.isReadIn (mangled beyond Java's reach): which reader kinds
// read the state.
package unnamed;

public interface ObservedState {
    boolean isReadIn(int readerKind);
}
