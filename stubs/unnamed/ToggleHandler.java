// Stand-in for the onCheckedChange wrapper Material3's Switch is given: passes the new checked state on.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleHandler {
    public final Function1 onChange;

    public ToggleHandler(Function1 onChange) {
        this.onChange = onChange;
    }
}
