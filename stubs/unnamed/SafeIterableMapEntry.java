// Stand-in for androidx.arch.core SafeIterableMap.Entry: a node linked to the next and previous entries.
package unnamed;

public final class SafeIterableMapEntry {
    public SafeIterableMapEntry next;
    public SafeIterableMapEntry previous;
}
