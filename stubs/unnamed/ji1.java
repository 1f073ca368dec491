// Stand-in for the argument type of MultiCaseFunction case 22, which only casts it (R8 name kept).
package unnamed;

public class ji1 {
}
