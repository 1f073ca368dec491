// Stand-in for the library type of an SDK-specific behaviour that a PlatformSelector picks.
package unnamed;

public interface PlatformBehavior {
}
