// Stand-in for Compose runtime's ComposerImpl: its slot table, its trace key and the trace of the composition holding it.
package unnamed;

import java.util.List;

public final class SlotComposer {
    public final SlotStore slotTable;
    public final Object traceKey;
    private final List parentTrace;

    public SlotComposer(SlotStore slotTable, Object traceKey, List parentTrace) {
        this.slotTable = slotTable;
        this.traceKey = traceKey;
        this.parentTrace = parentTrace;
    }

    public List parentStackTrace() {
        return parentTrace;
    }
}
