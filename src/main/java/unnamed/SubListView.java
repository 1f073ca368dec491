/*
 * Presents the range from fromIndex up to toIndex of an ImmutableList without copying, adding
 * offset to each index it reads from source.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation;
import kotlin.collections.AbstractList;
import java.util.List;

public final class SubListView extends AbstractList {
    public final ImmutableList source;
    public final int size;
    public final int offset;

    public SubListView(ImmutableList list, int fromIndex, int toIndex) {
        this.source = list;
        this.offset = fromIndex;
        // Bad bounds throw here, before size is set, so no view with an invalid range is built.
        ListImplementation.checkRangeIndexes$runtime(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int i) {
        ListImplementation.checkElementIndex$runtime(i, this.size);
        return this.source.get(i + this.offset);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ListImplementation.checkRangeIndexes$runtime(fromIndex, toIndex, this.size);
        ImmutableList list = this.source;
        int start = this.offset;
        // A nested sublist refers to the original source with a combined offset, so chains stay
        // one level deep. For example, offset 3 and subList(1, 4) read source indexes 4 to 6.
        return new SubListView(list, fromIndex + start, start + toIndex);
    }
}
