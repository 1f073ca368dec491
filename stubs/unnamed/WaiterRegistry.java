// Stand-in for a registry of suspended waiters (like the runtime's frame clock awaiters), guarded by its own lock.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WaiterRegistry {
    public final Object lock = new Object();
    public final List<Waiter> waiters = new ArrayList<>();
}
