// Stand-in for the Compose runtime's state record of a mutable state: one value per snapshot id.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ValueRecord extends StateRecord {
    public Object value;

    public ValueRecord(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(StateRecord record) {
        this.value = ((ValueRecord) record).value;
    }

    @Override
    public StateRecord create() {
        return new ValueRecord(SnapshotKt.currentSnapshot().getSnapshotId(), value);
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new ValueRecord(snapshotId, value);
    }
}
