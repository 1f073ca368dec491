// Stand-in for Compose ui-text's Color saver save lambda (its own class, not merged): false when unspecified, else ARGB.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BuiltinSaveSteps implements Function2 {
    public static final BuiltinSaveSteps DEFAULT = new BuiltinSaveSteps();

    private BuiltinSaveSteps() {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        long packed = ((ColorValue) value).value;
        // An sRGB colour keeps its ARGB int in the high 32 bits.
        return packed == TextValues.UNSPECIFIED_COLOR ? Boolean.FALSE : (int) (packed >>> 32);
    }
}
