// Stand-in for Compose UI's TraversableNode as MultiCaseFunction case 6 visits it (R8 name kept).
package unnamed;

public interface tv1 {
}
