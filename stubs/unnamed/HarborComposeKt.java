// Stand-in for Kotlin's Intrinsics.areEqual as the files call it.
package unnamed;

import java.util.Objects;

public final class HarborComposeKt {
    private HarborComposeKt() {}

    public static boolean ObjectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
