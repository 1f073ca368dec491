// Stand-in for the Compose runtime's Parcelable.Creator of ParcelableMutableState: reads back the
// value and then the policy code (0 structural, 1 referential, 2 never-equal) that writeToParcel writes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
        if (loader == null) {
            loader = getClass().getClassLoader();
        }
        Object value = parcel.readValue(loader);
        int policyType = parcel.readInt();
        SnapshotMutationPolicy policy;
        switch (policyType) {
            case 0:
                policy = SnapshotStateKt.structuralEqualityPolicy();
                break;
            case 1:
                policy = SnapshotStateKt.referentialEqualityPolicy();
                break;
            case 2:
                policy = SnapshotStateKt.neverEqualPolicy();
                break;
            default:
                throw new IllegalStateException("Unsupported MutableState policy " + policyType + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
