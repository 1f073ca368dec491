// Stand-in for the argument a ContentHost renders; ActionFunction reads no member of it.
package unnamed;

public interface Producer {
}
