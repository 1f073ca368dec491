// Stand-in for a listener registry a composable adds itself to and removes itself from on dispose.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerHost {
    public final List listeners = new ArrayList();
}
