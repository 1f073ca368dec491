// Stand-in for the default of a library CompositionLocal (DefaultProviders kind 23).
package unnamed;

public final class ContentDefault {
    public static final ContentDefault INSTANCE = new ContentDefault();

    private ContentDefault() {
    }
}
