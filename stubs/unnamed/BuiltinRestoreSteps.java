// Stand-in for Compose ui-text's Color saver restore lambda (its own class, not merged): false gives Color.Unspecified.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BuiltinRestoreSteps implements Function1 {
    public static final BuiltinRestoreSteps DEFAULT = new BuiltinRestoreSteps();

    private BuiltinRestoreSteps() {
    }

    @Override
    public Object invoke(Object value) {
        if (Boolean.FALSE.equals(value)) {
            return new ColorValue(TextValues.UNSPECIFIED_COLOR);
        }
        // An ARGB int goes to the high 32 bits, with the sRGB colour space (id 0) below.
        return new ColorValue((long) (Integer) value << 32);
    }
}
