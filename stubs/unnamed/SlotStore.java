// Stand-in for Compose runtime's SlotTable: five ints per group (key, flags, parent, size, data start) and the slots.
package unnamed;

public final class SlotStore {
    public final int[] groups;
    public final int groupCount;
    public final Object[] slots;
    public final int slotCount;
    /** Source information per group (null where the group has none). */
    public final String[] sourceInformation;
    /** Readers opened and not yet closed. */
    public int readers;

    public SlotStore(int[] groups, int groupCount, Object[] slots, int slotCount, String[] sourceInformation) {
        this.groups = groups;
        this.groupCount = groupCount;
        this.slots = slots;
        this.slotCount = slotCount;
        this.sourceInformation = sourceInformation;
    }

    public SlotStoreReader openReader() {
        readers++;
        return new SlotStoreReader(this);
    }
}
