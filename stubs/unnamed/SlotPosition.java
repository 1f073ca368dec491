// Stand-in for Compose runtime's slot location: a group and, unless the group's node matched, a slot in it.
package unnamed;

public final class SlotPosition {
    public final int group;
    public final Integer slot;

    public SlotPosition(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
