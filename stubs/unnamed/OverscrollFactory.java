// Stand-in for Compose foundation's OverscrollFactory: makes the overscroll effect of a scrolling container.
package unnamed;

public interface OverscrollFactory {
    OverscrollEffect createOverscrollEffect();
}
