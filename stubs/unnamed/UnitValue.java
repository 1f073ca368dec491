// Kotlin's Unit under the name the renamed files call: INSTANCE is kotlin.Unit.INSTANCE itself (no Unit type of our own).
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
