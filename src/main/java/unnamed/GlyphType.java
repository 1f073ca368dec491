package unnamed;

/**
 * The app's stroked icons. ShapeStrokeRenderer picks each drawing by ordinal, so the order here is
 * the order of its cases.
 */
public enum GlyphType {
    Lighthouse,
    Briefcase,
    ShieldCheck,
    Warning,
    Menu,
    More,
    Close,
    Search,
    Tune,
    ArrowRight,
    Send,
    Add,
    Lock,
    Mast,
    BarChart,
    Phone,
    Check,
    OpenExternal,
    Snowflake,
    Launch,
    Info,
    Delete,
    Home,
    Sun
}
