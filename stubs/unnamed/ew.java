// Stand-in for Compose UI's DelegatableNode under its R8 name ew: what a delegating node can take on (a us0).
package unnamed;

public interface ew {
}
