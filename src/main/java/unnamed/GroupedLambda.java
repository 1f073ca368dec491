/*
 * Holds two composable bodies in one Function2 class; variant selects which body invoke runs.
 * Variant 0, set by the three-argument constructor, renders a ComposeHost at a stored index.
 * Variant 1, set by the two-argument constructor, runs the content lambda of the lazy item at a
 * global index. Each constructor pairs its variant with the matching source type, so the casts in
 * invoke line up with what was stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupedLambda implements Function2 {
    public final int variant;
    public final Object source;
    public final int index;

    public GroupedLambda(ItemContent source, int index) {
        this.variant = 1;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object source = this.source;
        switch (variant) {
            case 0:
                {
                    ComposeHost composeHost = (ComposeHost) source;
                    UiComposer composerInstance = (UiComposer) composer;
                    // The changed argument is not read here; the flags passed come from
                    // updateChangedFlags(1).
                    ComposeUtils.render(composeHost, composerInstance, RecomposeScopeImplKt.updateChangedFlags(1), index);
                    return unit;
                }
            default:
                {
                    ItemContent itemContent = (ItemContent) source;
                    UiComposer composerInstance = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    // shouldExecute decides from the low bits of changed whether to run the body;
                    // when it returns false, skipToGroupEnd() is called instead.
                    if (composerInstance.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Finds the interval holding the global index and makes the index relative
                        // to that interval. For example, global index 7 in an interval starting at
                        // 5 gives localIndex 2.
                        GroupInfo groupInfo = itemContent.provider.intervals.get(index);
                        int localIndex = index - groupInfo.startIndex;
                        ((ComposeLambda) groupInfo.value.itemContent).invoke(itemContent.scope, localIndex, composerInstance, 0);
                    } else {
                        composerInstance.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public GroupedLambda(ComposeHost source, int changed, int index) {
        this.variant = 0;
        this.source = source;
        this.index = index;
    }
}
