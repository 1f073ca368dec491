/*
 * Holds a Compose snapshot-aware mutable value that can also be written to a Parcel. Reads resolve
 * the record that the current snapshot can see. Writes skip values the policy deems equivalent,
 * and otherwise update a writable record under the snapshot lock and then notify. Concurrent
 * changes merge only when the policy finds the applied value equivalent. CREATOR is the Parcelable
 * factory for this class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMutableState extends StateObjectBase implements Parcelable, MutableStateWithPolicy {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new MutableStateCreator();
    public final SnapshotMutationPolicy policy;
    public ValueRecord stateRecord;

    /**
     * The record is stamped with the current snapshot's id. Inside a non-global snapshot, a second
     * record with id 1 and the same initial value is chained after it.
     */
    public ParcelableMutableState(Object obj, SnapshotMutationPolicy mutationPolicy) {
        this.policy = mutationPolicy;
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        ValueRecord record = new ValueRecord(snapshot.getSnapshotId(), obj);
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.setNext$runtime(new ValueRecord(1L, obj));
        }
        this.stateRecord = record;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.stateRecord;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        ValueRecord previousRecord = (ValueRecord) previous;
        if (this.policy.equivalent(((ValueRecord) current).value, ((ValueRecord) applied).value)) {
            return current;
        }
        return null;
    }

    @Override
    public final void setFirstStateRecord(StateRecord record) {
        record.getClass();
        this.stateRecord = (ValueRecord) record;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) SnapshotKt.readable(this.stateRecord, this)).value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setValue(Object obj) {
        ValueRecord record = this.stateRecord;
        ValueRecord currentRecord = (ValueRecord) SnapshotKt.current(record);
        // An equivalent value causes no record write and no notification.
        if (!this.policy.equivalent(currentRecord.value, obj)) {
            ValueRecord firstRecord = this.stateRecord;
            Snapshot snapshot;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                ((ValueRecord) SnapshotKt.overwritableRecord(firstRecord, this, snapshot, currentRecord)).value = obj;
            }
            // Observers are notified outside the lock, after the write.
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((ValueRecord) SnapshotKt.current(this.stateRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int policyType;
        // The value goes first, followed by one int coding the policy: 0 for structural equality,
        // 1 for referential, 2 for never-equal.
        parcel.writeValue(getValue());
        SnapshotMutationPolicy structural = SnapshotStateKt.structuralEqualityPolicy();
        SnapshotMutationPolicy mutationPolicy = this.policy;
        if (Intrinsics.areEqual(mutationPolicy, structural)) {
            policyType = 0;
        } else if (Intrinsics.areEqual(mutationPolicy, MutationPolicies.REFERENTIAL_POLICY)) {
            policyType = 1;
        } else if (Intrinsics.areEqual(mutationPolicy, MutationPolicies.NEVER_EQUAL_POLICY)) {
            policyType = 2;
        } else {
            ErrorLogger.fail("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(policyType);
    }
}
