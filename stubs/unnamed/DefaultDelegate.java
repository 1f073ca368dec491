// Stand-in for the unknown delegate DelegatingHolder(kind) makes for kinds other than 2, 7, 8 and 21.
package unnamed;

public final class DefaultDelegate {
    public final int kind;

    public DefaultDelegate(int kind) {
        this.kind = kind;
    }
}
