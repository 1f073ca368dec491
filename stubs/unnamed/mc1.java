// Stand-in for androidx.arch.core SafeIterableMap.SupportRemove: an iterator told when an entry is removed.
package unnamed;

public abstract class mc1 {
    public abstract void a(kc1 entry);
}
