// Stand-in for Compose UI's Measurable as box placement reads it: its parent data.
package unnamed;

public final class LayoutData {
    public final Object parentData;

    public LayoutData(Object parentData) {
        this.parentData = parentData;
    }
}
