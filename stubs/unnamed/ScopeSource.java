// Stand-in for the unknown source type of DelegatingHolder kind 14 (no first-commit member calls).
package unnamed;

public interface ScopeSource {
}
