// Stand-in for library helpers the first commit calls through one file class (Kotlin's listOf and
// throwIndexOverflow from CollectionsKt, and the app's composables).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtil {
    private ListUtil() {
    }

    /** The composable of a UserInfo, re-run with the given changed flags. */
    public static void showUserInfo(UserInfo info, UiComposer composer, int changed) {
        info.show(composer, changed);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Fails with ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
