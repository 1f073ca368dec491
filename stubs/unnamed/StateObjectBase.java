// Adapter over the Compose runtime's StateObjectImpl: the first commit's state objects take a new
// first record through setFirstStateRecord, which the runtime calls prependStateRecord.
package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class StateObjectBase extends StateObjectImpl {
    public abstract void setFirstStateRecord(StateRecord record);

    @Override
    public final void prependStateRecord(StateRecord record) {
        setFirstStateRecord(record);
    }
}
