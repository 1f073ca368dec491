/*
 * Supplies a default value for the kind chosen at construction, and each invoke returns that
 * kind's value. Some kinds return shared singletons or constants, others build a fresh object or
 * random value on every call, and kinds 9, 12, 18 and 20 fail instead of returning. Kinds outside
 * 0 to 28 return null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.UUID;

import androidx.compose.runtime.ComposerKt;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class DefaultProviders implements Function0 {
    public final int kind;

    public DefaultProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
                // Integer.MAX_VALUE without overflow.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 1:
                return BaseDefault.INSTANCE;
            case 2:
                return PlainDefault.INSTANCE;
            case 3:
                return Singletons.DEFAULT_VALUE;
            case 4:
                return new ColorValue(HarborComposeKt.IntToColorLong(1308617531));
            case 5:
                return null;
            case 6:
                return ColorSet.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 7:
                return Boolean.TRUE;
            case 8:
                return null;
            case 9:
                // The explicit throw makes sure this kind never returns a value.
                ComposerKt.composeImmediateRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 10:
                return Float.valueOf(1.0f);
            case 11:
                return Boolean.TRUE;
            case 12:
                // Kinds 12, 18 and 20 throw, so reading these defaults without a provided value
                // fails at once, with a message naming the missing local.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 13:
                return StandardDefault.INSTANCE;
            case 14:
                return null;
            case 15:
                return Boolean.TRUE;
            case 16:
                return new Dimension(48.0f);
            case 17:
                return new IntPair(0, 0);
            case 18:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 19:
                return Singletons.INITIAL_VALUE;
            case 20:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 21:
                return null;
            case 22:
                return Boolean.FALSE;
            case 23:
                return ContentDefault.INSTANCE;
            case 24:
                // Each call makes a new random UUID rather than reusing one.
                return UUID.randomUUID();
            case 25:
                // Kinds 25, 27 and 28 build a new instance on every call, unlike the singleton
                // kinds.
                return new StateHolder();
            case 26:
                return StaticDefaults.FALLBACK;
            case 27:
                return new Registry();
            case 28:
                return new KeyedStore(new LinkedHashMap());
            default:
                return null;
        }
    }
}
