package unnamed;

/// A (name, colour) entry requested for the stored list.
public final class NamedColor {
    public final String name;
    public final long color;

    public NamedColor(String name, long color) {
        this.name = name;
        this.color = color;
    }
}
