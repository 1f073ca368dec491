// Stand-in for Compose UI's SemanticsPropertiesKt setters as R8 renamed them: e sets the role, h a Unit flag.
package unnamed;

import kotlin.Unit;

public final class qg1 {
    private qg1() {
    }

    /** receiver.role = role (Compose's Role as an int, 0 being Button). */
    public static void e(sg1 receiver, int role) {
        receiver.a(og1.ROLE, role);
    }

    /** Sets the Unit-valued flag property og1.H. */
    public static void h(sg1 receiver) {
        receiver.a(og1.H, Unit.INSTANCE);
    }
}
