// Stand-in view of androidx.collection's MutableScatterSet whose slot arrays (elements, metadata) the first
// commit's inlined forEach reads; they are Kotlin-internal on the served class.
package unnamed;

import androidx.collection.MutableScatterSet;

public final class ScopeSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>(6);

    public Object[] getElements() {
        return set.elements;
    }

    public long[] getMetadata() {
        return set.metadata;
    }

    public void add(Object element) {
        set.add(element);
    }

    public boolean contains(Object element) {
        return set.contains(element);
    }
}
