package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import java.util.List;

public final class SubListView extends x {
    public final ImmutableList source;
    public final int size;
    public final int offset;

    public SubListView(ImmutableList list, int fromIndex, int toIndex) {
        super(0);
        this.source = list;
        this.offset = fromIndex;
        // The range is checked against the source size before size is derived.
        as.J(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int i) {
        as.H(i, this.size);
        return this.source.get(i + this.offset);
    }

    @Override
    public final int a() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        as.J(fromIndex, toIndex, this.size);
        ImmutableList list = this.source;
        int start = this.offset;
        // Nested views map straight onto the source. With offset 2, subList(1, 3) covers source
        // indexes 3 to 5, without chaining views.
        return new SubListView(list, fromIndex + start, start + toIndex);
    }
}
