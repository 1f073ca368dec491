package unnamed;

/**
 * Mode 0 keeps an su1 gate in receiver, and mode 1 keeps the enabled flag. p makes a fresh copy
 * per emission that carries the emitted value.
 */
public final class CollectLambda extends io1 implements g80 {
    @Override
    public final Object h(final Object obj, Object obj2) {
        fx1 unit = fx1.a;
        switch (this.mode) {
            case 0:
                Boolean enabledValue = (Boolean) obj;
                // The discarded unboxing makes a null value throw before any work starts.
                enabledValue.booleanValue();
                ((CollectLambda) p((kr) obj2, enabledValue)).r(unit);
                return unit;
            default:
                su0 preferences = (su0) obj;
                ((CollectLambda) p((kr) obj2, preferences)).r(unit);
                return unit;
        }
    }

    @Override
    public final kr p(kr continuation, Object obj) {
        switch (this.mode) {
            case 0:
                // The copy keeps the gate and records the emitted flag. Mode 1 instead keeps the
                // flag and records the preferences.
                CollectLambda lambda = new CollectLambda((su1) this.receiver, continuation);
                lambda.enabled = (Boolean) obj;
                return lambda;
        }
        CollectLambda lambda = new CollectLambda(this.enabled, continuation);
        lambda.receiver = obj;
        return lambda;
    }

    @Override
    public final Object r(final Object obj) {
        fx1 unit = fx1.a;
        switch (this.mode) {
            case 0:
                zq.c0(obj);
                // The gate's a() runs only for a false value.
                if (!this.enabled) {
                    ((su1) this.receiver).a();
                }
                return unit;
            default:
                su0 preferences = (su0) this.receiver;
                zq.c0(obj);
                // Stores the captured flag under the key jb0.d.
                preferences.e(jb0.d, this.enabled);
                return unit;
        }
    }

    public CollectLambda(boolean z, kr continuation) {
        super(2, continuation);
        this.mode = 1;
        this.enabled = z;
    }

    public CollectLambda(su1 gate, kr continuation) {
        super(2, continuation);
        this.mode = 0;
        this.receiver = gate;
    }

    public Object receiver;
    public boolean enabled;
    public final int mode;
}
