// Stand-in for Compose UI's SemanticsPropertyKey, with the SemanticsProperties keys the semantics blocks set as
// static fields: ROLE (values as Compose's Role: 0 Button, 1 Checkbox, 2 Switch, ...) and two Unit-valued flag
// properties whose Compose names R8 erased: y, and H (set by SemanticsProperties.h).
package unnamed;

public final class SemanticsPropertyKey {
    public static final SemanticsPropertyKey ROLE = new SemanticsPropertyKey("Role");
    public static final SemanticsPropertyKey y = new SemanticsPropertyKey("y");
    public static final SemanticsPropertyKey H = new SemanticsPropertyKey("H");

    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
