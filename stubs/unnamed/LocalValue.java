// Stand-in for Compose runtime's ProvidableCompositionLocal created with a default factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalValue extends LocalKey {
    /** Gives the value read where no provider is present. */
    public final Function0 defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    public LocalValue(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The factory runs once, on the first read without a provider, as Compose's lazy default does. */
    @Override
    public synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory.invoke();
            defaultMade = true;
        }
        return defaultValue;
    }
}
