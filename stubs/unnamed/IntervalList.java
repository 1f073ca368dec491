// Stand-in for Compose foundation's MutableIntervalList: consecutive intervals of items.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntervalList {
    private final List<GroupInfo> intervals = new ArrayList<>();
    private int size;

    /** Appends an interval of count items. */
    public void add(int count, ItemGroup value) {
        intervals.add(new GroupInfo(size, count, value));
        size += count;
    }

    public int getSize() {
        return size;
    }

    /** The interval holding the item at index. */
    public GroupInfo get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}
