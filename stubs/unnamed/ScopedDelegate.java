// Stand-in for the unknown delegate of DelegatingHolder kind 14: a scope paired with a source.
package unnamed;

public final class ScopedDelegate {
    public final Object scope;
    public final ScopeSource source;

    public ScopedDelegate(Object scope, ScopeSource source) {
        this.scope = scope;
        this.source = source;
    }
}
