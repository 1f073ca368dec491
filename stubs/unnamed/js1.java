// Stand-in for the argument type of MultiCaseFunction case 18, which only casts it (R8 name kept).
package unnamed;

public class js1 {
}
