package unnamed;

import java.util.Iterator;

/**
 * Walks the entries of a SafeIterableMap from list.start along next links. atStart means that the
 * next call begins at list.start.
 */
public final class LinkedNodeIterator extends SupportRemove implements Iterator {
    public SafeIterableMapEntry current;
    public final SafeIterableMap list;
    public boolean atStart;

    @Override
    public final void supportRemove(SafeIterableMapEntry entry) {
        // When the current entry is passed in, the cursor moves to its previous link. If that is
        // null, the next call restarts from list.start.
        if (entry == this.current) {
            this.current = entry.previous;
            this.atStart = entry.previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.atStart ? this.list.start != null : (this.current == null || this.current.next == null) ? false : true;
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.start;
        } else {
            // Past the end, next returns null instead of throwing.
            this.current = this.current != null ? this.current.next : null;
        }
        return this.current;
    }

    public LinkedNodeIterator(SafeIterableMap source) {
        this.list = source;
        this.atStart = true;
    }
}
