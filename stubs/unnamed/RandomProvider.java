// Stand-in face of kotlin.random.AbstractPlatformRandom: a Kotlin Random backed by the java.util.Random current() gives.
package unnamed;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;

public abstract class RandomProvider extends AbstractPlatformRandom {
    public abstract Random current();

    @Override
    public final Random getImpl() {
        return current();
    }
}
