// Stand-in for the gc kind MultiCaseFunction case 0 rejects (R8 name kept).
package unnamed;

public class q11 implements gc {
}
