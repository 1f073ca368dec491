package unnamed;

/** A notice shown by CommonWidgets.banner: glyph in its tint, a title and a message. */
public final class BannerData {
    public final GlyphType icon;
    public final String title;
    public final String message;
    public final long tint;

    public BannerData(GlyphType icon, String title, String message, long tint) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.tint = tint;
    }
}
