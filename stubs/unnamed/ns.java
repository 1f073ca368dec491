// Stand-in for the kind of `is` MultiCaseFunction case 7 keeps (R8 name kept).
package unnamed;

public class ns implements is {
}
