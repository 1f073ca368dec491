/*
 * Reads the flag bits inversely: a clear bit 1 means enabled and a clear bit 2 means visible.
 */
package unnamed;

public abstract class BitFlagsBase {
    public final boolean isEnabled;
    public final boolean isVisible;

    public BitFlagsBase(int flags) {
        boolean enabled = (flags & 1) == 0;
        boolean visible = (flags & 2) == 0;
        this.isEnabled = enabled;
        this.isVisible = visible;
    }
}
