// Stand-in for a library registry a CompositionLocal default makes fresh (DefaultProviders kind 27).
package unnamed;

public final class Registry {
}
