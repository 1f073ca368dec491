// Stand-in for Compose foundation's scrollable node as its semantics scroll-by action uses it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScrollNode {
    CoroutineScope coroutineScope();

    /** Scrolls by x and y pixels. */
    void scrollBy(float x, float y);
}
