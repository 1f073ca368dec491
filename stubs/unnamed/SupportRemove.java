// Stand-in for androidx.arch.core SafeIterableMap.SupportRemove: an iterator told when an entry is removed.
package unnamed;

public abstract class SupportRemove {
    public abstract void supportRemove(SafeIterableMapEntry entry);
}
