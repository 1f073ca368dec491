// Stand-in for a library id counter the switch row reads (and does not use).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Ids {
    public static final AtomicInteger COUNTER = new AtomicInteger();

    private Ids() {
    }
}
