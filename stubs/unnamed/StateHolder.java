// Stand-in for a library holder a CompositionLocal default makes fresh for each composition (kind 25).
package unnamed;

public final class StateHolder {
}
