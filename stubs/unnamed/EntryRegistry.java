// Stand-in for Compose material's FadeInFadeOutState: the current key, the items shown and the scope to recompose.
package unnamed;

import java.util.ArrayList;

public final class EntryRegistry {
    public Object currentKey;
    public final ArrayList entries = new ArrayList();
    public InvalidationScope scope;
}
