// Stand-in for Compose UI's PositionCalculator: maps a packed screen offset into the root's local space.
package unnamed;

public interface PositionMapper {
    long screenToLocal(long screenPosition);
}
