package unnamed;

import java.util.Iterator;

/**
 * Walks the nodes of c30 from list.e along g links. atStart means that the next call begins at
 * list.e.
 */
public final class LinkedNodeIterator extends mc1 implements Iterator {
    public kc1 current;
    public final c30 list;
    public boolean atStart;

    @Override
    public final void a(kc1 entry) {
        // When the current entry is passed in, the cursor moves to its h link. If h is null, the
        // next call restarts from list.e.
        if (entry == this.current) {
            this.current = entry.h;
            this.atStart = entry.h == null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.atStart ? this.list.e != null : (this.current == null || this.current.g == null) ? false : true;
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.e;
        } else {
            // Past the end, next returns null instead of throwing.
            this.current = this.current != null ? this.current.g : null;
        }
        return this.current;
    }

    public LinkedNodeIterator(c30 source) {
        this.list = source;
        this.atStart = true;
    }
}
