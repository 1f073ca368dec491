// Stand-in for Compose foundation's IntervalList.Interval: first item index, item count and content.
package unnamed;

public final class GroupInfo {
    public final int startIndex;
    public final int size;
    public final ItemGroup value;

    public GroupInfo(int startIndex, int size, ItemGroup value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
