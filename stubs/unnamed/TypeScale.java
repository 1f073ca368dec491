// Stand-in for Material3's LocalTypography.
package unnamed;

public final class TypeScale {
    public static final LocalValue LOCAL = new LocalValue(TypeStyles::new);

    private TypeScale() {
    }
}
