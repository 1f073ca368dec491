// Stand-in for androidx.arch.core SafeIterableMap: start is its first entry.
package unnamed;

public final class SafeIterableMap {
    public SafeIterableMapEntry start;
}
