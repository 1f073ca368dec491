// Stand-in for Compose UI's SemanticsPropertyKey, with the SemanticsProperties keys the semantics blocks set as
// static fields: ROLE (values as Compose's Role: 0 Button, 1 Checkbox, 2 Switch, ...) and two Unit-valued flag
// properties whose Compose names R8 erased: y, and H (set by qg1.h).
package unnamed;

public final class og1 {
    public static final og1 ROLE = new og1("Role");
    public static final og1 y = new og1("y");
    public static final og1 H = new og1("H");

    public final String name;

    public og1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
