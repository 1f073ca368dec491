/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread uses its own generator without
 * contention.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomProvider {

    @Override
    public final Random current() {
        Random random = ThreadLocalRandom.current();
        return random;
    }
}
