package unnamed;

/** Title of a navigation row (ComposeLambda2 case 13). */
public final class RowLabel {
    public final String title;

    public RowLabel(String title) {
        this.title = title;
    }
}
