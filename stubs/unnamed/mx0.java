// Stand-in for Compose UI's ObserverModifierNode under its R8 name mx0: a node told (L) when snapshot state it read
// through ls.K has changed.
package unnamed;

public interface mx0 {
    /** onObservedReadsChanged. */
    void L();
}
