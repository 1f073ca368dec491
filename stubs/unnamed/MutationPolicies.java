// Adapter: the Compose runtime's referential and never-equal mutation policies as constants.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutationPolicies {
    public static final SnapshotMutationPolicy REFERENTIAL_POLICY = SnapshotStateKt.referentialEqualityPolicy();
    public static final SnapshotMutationPolicy NEVER_EQUAL_POLICY = SnapshotStateKt.neverEqualPolicy();

    private MutationPolicies() {
    }
}
