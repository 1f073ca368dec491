/*
 * Turns popup window options into a WindowManager.LayoutParams flag mask plus behaviour settings.
 * Focusability, the security mode and clipping each add bits to flags, and Inherit mode is
 * recorded separately in inheritSecurePolicy. The dismiss options, core and multiplier are always
 * set to the same values. equals compares all six fields, and hashCode folds them together with a
 * constant false.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowFlags {
    public final int flags;
    public final boolean inheritSecurePolicy;
    public final boolean dismissOnBack;
    public final boolean dismissOnOutsideClick;
    public final boolean core;
    public final int multiplier;

    public WindowFlags(boolean focusable, SecurityMode securityMode, boolean clippingEnabled, int defaultsMask) {
        // A non-focusable window adds FLAG_NOT_FOCUSABLE to the shared FLAG_WATCH_OUTSIDE_TOUCH base.
        int iA = !focusable ? WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE : WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // SecureOn sets FLAG_SECURE. Inherit sets no bit but records inheritSecurePolicy. Any other
        // mode does neither.
        if (securityMode == SecurityMode.SecureOn) {
            iA |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        boolean z3 = securityMode == SecurityMode.Inherit;
        // Turning clipping off adds FLAG_LAYOUT_NO_LIMITS, which lets the window extend past the
        // screen. For example, focusable false, SecureOn and clipping off give
        // FLAG_WATCH_OUTSIDE_TOUCH | FLAG_NOT_FOCUSABLE | FLAG_SECURE | FLAG_LAYOUT_NO_LIMITS,
        // with inheritSecurePolicy false.
        if (!clippingEnabled) {
            iA |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        }
        this.flags = iA;
        this.inheritSecurePolicy = z3;
        this.dismissOnBack = true;
        this.dismissOnOutsideClick = true;
        this.core = true;
        this.multiplier = 1002;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowFlags) || this.flags != ((WindowFlags) obj).flags || this.inheritSecurePolicy != ((WindowFlags) obj).inheritSecurePolicy || this.dismissOnBack != ((WindowFlags) obj).dismissOnBack || this.dismissOnOutsideClick != ((WindowFlags) obj).dismissOnOutsideClick || this.core != ((WindowFlags) obj).core || this.multiplier != ((WindowFlags) obj).multiplier) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant false is mixed in between core and multiplier before the final multiply by
        // 31, so every field that equals compares also feeds the hash.
        return (HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(this.flags * 31, 31, this.inheritSecurePolicy), 31, this.dismissOnBack), 31, this.dismissOnOutsideClick), 31, this.core), 31, false) + this.multiplier) * 31;
    }
}
