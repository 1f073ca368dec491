// Stand-in for the lazily computed selection anchor of Compose's SelectionAdjustment (a Function0).
package unnamed;

public interface OffsetResolver {
    Object resolveOffset();
}
