// Stand-in for Compose foundation's FlowLayoutBuildingBlocks.WrapInfo.
package unnamed;

public final class FlowLineResult {
    /** The item just added is the last of its line. */
    public final boolean endsLine;
    /** No further item is laid out. */
    public final boolean endsContainer;

    public FlowLineResult(boolean endsLine, boolean endsContainer) {
        this.endsLine = endsLine;
        this.endsContainer = endsContainer;
    }
}
