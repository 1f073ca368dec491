// Stand-in for library helpers the first commit calls through one file class.
package unnamed;

public final class ListUtil {
    private ListUtil() {
    }

    /** The composable of a UserInfo, re-run with the given changed flags. */
    public static void showUserInfo(UserInfo info, UiComposer composer, int changed) {
        info.show(composer, changed);
    }
}
