// Stand-in for androidx.collection's DELETED marker: the value a removed sparse-array slot holds until compaction.
package unnamed;

public final class Sentinels {
    public static final Object DELETED = new Object();

    private Sentinels() {
    }
}
