// Stand-in for the argument type of MultiCaseFunction case 17, which only casts it (R8 name kept).
package unnamed;

public class b71 {
}
