// Stand-in for the callback type MultiCaseFunction case 2 runs (R8 name kept): a() runs it.
package unnamed;

public interface uj0 {
    void a();
}
