// Stand-in for the type MultiCaseFunction case 7 narrows (R8 name kept); ns is the kind it keeps.
package unnamed;

public interface is {
}
