// Adapter over the Compose runtime's SnapshotMutableState: destructuring (component1/2) is served
// from getValue/setValue, which the first commit's states implement.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MutableStateWithPolicy extends SnapshotMutableState {
    @Override
    default Object component1() {
        return getValue();
    }

    @Override
    default Function1 component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }
}
