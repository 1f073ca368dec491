// Stand-in for Compose foundation's PaddingValues: padding of each side in dp.
package unnamed;


public interface PaddingValues {
    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();

    float calculateRightPadding(LayoutDirection layoutDirection);

    float calculateBottomPadding();
}
