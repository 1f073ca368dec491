package unnamed;

/// Whether a package may talk across the work profile boundary.
public abstract class CrossProfileStatus {
}
