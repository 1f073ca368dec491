// Stand-in for the owner type MultiCaseFunction's two-argument constructor takes and ignores (R8 name kept).
package unnamed;

public class ul0 {
}
