// Stand-in for Compose UI's TraversableNode as MultiCaseFunction case 6 visits it.
package unnamed;

public interface TraversableNode {
}
