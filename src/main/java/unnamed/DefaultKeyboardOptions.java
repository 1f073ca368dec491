/*
 * A single shared keyboard-options value with every field unset: all instances compare equal, and
 * the hash and text are fixed.
 */
package unnamed;

public final class DefaultKeyboardOptions {
    public static final DefaultKeyboardOptions Default = new DefaultKeyboardOptions();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DefaultKeyboardOptions);
    }

    public final int hashCode() {
        // Every input is a constant, so each instance gets the same hash, consistent with equals
        // treating all instances as equal.
        return DataClassHelpers.hashStep(-1, DataClassHelpers.hashStep(0, Integer.hashCode(-1) * 961, 31), 29791);
    }

    public final String toString() {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + ((Object) StrokeOps.keyboardTypeName(0)) + ", imeAction=Unspecified, platformImeOptions=null" + (", showKeyboardOnFocus=" + ((Object) null)) + ", hintLocales=null)";
    }
}
