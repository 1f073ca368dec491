// Stand-in for the boolean test the flag-clearing key lambda asks before clearing its flag.
package unnamed;

public interface Condition {
    boolean holds();
}
