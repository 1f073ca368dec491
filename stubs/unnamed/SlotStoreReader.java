// Stand-in for Compose runtime's SlotReader over a SlotStore.
package unnamed;

import androidx.compose.runtime.Composer;

public final class SlotStoreReader {
    static final int NODE_BIT = 0x40000000;
    public final SlotStore table;
    public final int[] groups;
    public final int groupCount;
    public final int slotCount;
    private boolean closed;

    SlotStoreReader(SlotStore table) {
        this.table = table;
        this.groups = table.groups;
        this.groupCount = table.groupCount;
        this.slotCount = table.slotCount;
    }

    public boolean isNode(int group) {
        return (groups[group * 5 + 1] & NODE_BIT) != 0;
    }

    /** The node a node group keeps in its first data slot; null for other groups. */
    public Object node(int group) {
        return isNode(group) ? table.slots[SlotLayout.dataIndex(groups, group)] : null;
    }

    /** Slot index of a group, counted after its node, object key and aux slots; Composer.Empty past its end. */
    public Object slot(int group, int index) {
        int start = SlotLayout.slotIndex(groups, group);
        int end = group + 1 < groupCount ? SlotLayout.dataIndex(groups, group + 1) : slotCount;
        return start + index < end ? table.slots[start + index] : Composer.Companion.getEmpty();
    }

    public void close() {
        if (!closed) {
            closed = true;
            table.readers--;
        }
    }
}
