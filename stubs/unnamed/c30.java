// Stand-in for androidx.arch.core SafeIterableMap: e is its first entry.
package unnamed;

public final class c30 {
    public kc1 e;
}
