/*
 * Helpers that always throw, IllegalArgumentException or IllegalStateException with the given
 * message; none of them returns normally, whatever its return type.
 */
package unnamed;

public abstract class ThrowHelpers {
    public static final void requireArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void requireState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void failState(String str) {
        throw new IllegalStateException(str);
    }
}
