// Stand-in for Material3's TooltipState (an interface there): a() is dismiss(), hiding the tooltip.
package unnamed;

public interface su1 {
    void a();
}
