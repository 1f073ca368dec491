// Stand-in for Compose material's FadeInFadeOutAnimationItem: the key of one shown item.
package unnamed;

public final class FadeEntry {
    public final Object key;

    public FadeEntry(Object key) {
        this.key = key;
    }
}
