package unnamed;

/** One entry of the "Privacy by default" card: its glyph, title and one-line explanation. */
public final class PrivacyItem {
    public final GlyphType icon;
    public final String title;
    public final String subtitle;

    public PrivacyItem(GlyphType icon, String title, String subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
