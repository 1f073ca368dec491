// Stand-in for Material3's TooltipState (an interface there): dismiss() hides the tooltip.
package unnamed;

public interface TooltipState {
    void dismiss();
}
