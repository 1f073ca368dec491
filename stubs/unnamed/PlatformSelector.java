// Stand-in for the library interface of SDK-dependent behaviour selectors (ApiLevelSelector).
package unnamed;

public interface PlatformSelector {
}
