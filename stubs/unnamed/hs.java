// Stand-in for the Compose UI node invalidation MultiCaseFunction case 6 calls (R8's hs.A, one of DelegatableNode's
// invalidate functions): marks the node to be redone on the owner's next pass.
package unnamed;

public final class hs {
    private hs() {
    }

    public static void A(y11 node) {
        node.invalidated = true;
    }
}
