// Stand-in for a suspended waiter kept in a registry's list until it is resumed or cancelled.
package unnamed;

public interface Waiter {
}
