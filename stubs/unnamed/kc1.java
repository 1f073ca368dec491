// Stand-in for androidx.arch.core SafeIterableMap.Entry: a node linked to the next (g) and previous (h) entries.
package unnamed;

public final class kc1 {
    public kc1 g;
    public kc1 h;
}
