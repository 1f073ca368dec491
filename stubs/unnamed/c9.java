// Stand-in for the optional callback MultiCaseFunction case 27 runs (R8 name kept): a() runs it.
package unnamed;

public interface c9 {
    void a();
}
