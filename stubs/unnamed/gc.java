// Stand-in for the element type MultiCaseFunction case 0 tests (R8 name kept); q11 is the kind it rejects.
package unnamed;

public interface gc {
}
