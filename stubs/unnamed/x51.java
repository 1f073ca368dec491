// Stand-in for the argument type of MultiCaseFunction case 9, which only casts it (R8 name kept).
package unnamed;

public class x51 {
}
