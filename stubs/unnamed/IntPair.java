// Stand-in for a pair of ints a library CompositionLocal defaults to (DefaultProviders kind 17).
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
