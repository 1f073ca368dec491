// Stand-in for Compose UI's SemanticsPropertiesKt setters: setRole, and h (its R8 name) sets a Unit flag.
package unnamed;

import kotlin.Unit;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    /** receiver.role = role (Compose's Role as an int, 0 being Button). */
    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        receiver.set(SemanticsPropertyKey.ROLE, role);
    }

    /** Sets the Unit-valued flag property SemanticsPropertyKey.H. */
    public static void h(SemanticsPropertyReceiver receiver) {
        receiver.set(SemanticsPropertyKey.H, Unit.INSTANCE);
    }
}
