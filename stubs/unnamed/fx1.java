// Kotlin's Unit under its R8 name fx1: a is kotlin.Unit.INSTANCE itself (no Unit type of our own).
package unnamed;

import kotlin.Unit;

public final class fx1 {
    public static final Unit a = Unit.INSTANCE;

    private fx1() {
    }
}
