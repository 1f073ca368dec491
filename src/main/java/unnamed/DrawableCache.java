package unnamed;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

/// Icon constant states by package name, the least recently used dropped past maxSize entries.
public final class DrawableCache extends LruCache<String, Drawable.ConstantState> {
    public DrawableCache(int maxSize) {
        super(maxSize);
    }
}
