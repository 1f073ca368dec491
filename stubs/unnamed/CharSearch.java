// Stand-in for Kotlin's CharSequence.indexOfAny(chars, startIndex, ignoreCase) (StringsKt) under the name the renamed
// files call.
package unnamed;

import kotlin.text.StringsKt;

public final class CharSearch {
    private CharSearch() {
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
