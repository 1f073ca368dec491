// Stand-in for the argument type of MultiCaseFunction case 20, which only casts it (R8 name kept).
package unnamed;

public class id0 {
}
