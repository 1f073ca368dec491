// Stand-in for Compose runtime's ProvidableCompositionLocal created with a default factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalValue {
    /** Gives the value read where no provider is present. */
    public final Function0 defaultFactory;

    public LocalValue(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
