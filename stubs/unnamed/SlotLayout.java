// Stand-in for Compose runtime's slot-table group layout helpers and its source-information trace builder.
package unnamed;

import java.util.ArrayList;

public final class SlotLayout {
    private SlotLayout() {
    }

    /** Start of the group's data in the slots (fifth of its five ints). */
    public static int dataIndex(int[] groups, int group) {
        return groups[group * 5 + 4];
    }

    /** First slot after the node, object-key and aux slots (flag bits 30, 29 and 28). */
    static int slotIndex(int[] groups, int group) {
        return dataIndex(groups, group) + Integer.bitCount((groups[group * 5 + 1] >>> 28) & 7);
    }

    /**
     * The source information of the group and of each enclosing group, innermost first; the
     * group's own line names the slot when one is given. Groups without source information are
     * skipped.
     */
    public static ArrayList buildTrace(SlotStoreReader reader, int group, Integer slot) {
        ArrayList frames = new ArrayList();
        for (int current = group; current >= 0; current = reader.groups[current * 5 + 2]) {
            String info = reader.table.sourceInformation[current];
            if (info != null) {
                frames.add(current == group && slot != null ? info + " (slot " + slot + ")" : info);
            }
        }
        return frames;
    }
}
