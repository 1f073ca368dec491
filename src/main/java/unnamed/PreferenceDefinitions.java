/*
 * Declares a fixed set of preference definitions, each pairing one save step with one restore step
 * inside either a FieldSlot or a ChainedInvoker. Static blocks and field initializers run once,
 * top to bottom, when the class is first initialized, so every step object is built at that
 * moment. resolveOrFalse is a separate helper that runs a ValueSaver on a value and substitutes
 * Boolean.FALSE when nothing comes back.
 */
package unnamed;

public abstract class PreferenceDefinitions {
    static {
        new FieldSlot(26, new SaveStep(8), new RestoreStep(7));
    }

    /**
     * The numeric arguments of a save step and its restore step differ from pair to pair, so one
     * index does not imply the other.
     */
    public static final FieldSlot prefSpec01 = new FieldSlot(26,  new SaveStep(15),  new RestoreStep(19));
    public static final FieldSlot prefSpec02 = new FieldSlot(26,  new SaveStep(27),  new ExtraRestoreStep(1));
    public static final FieldSlot prefSpec03 = new FieldSlot(26,  new ExtraSaveStep(4),  new ExtraRestoreStep(3));
    public static final FieldSlot prefSpec04 = new FieldSlot(26,  new ExtraSaveStep(6),  new ExtraRestoreStep(4));
    public static final FieldSlot prefSpec05 = new FieldSlot(26,  new SaveStep(13),  new RestoreStep(16));
    public static final FieldSlot prefSpec06 = new FieldSlot(26,  new SaveStep(24),  new RestoreStep(27));
    public static final FieldSlot prefSpec07 = new FieldSlot(26,  new ExtraSaveStep(5),  new ExtraRestoreStep(5));
    public static final FieldSlot prefSpec08 = new FieldSlot(26,  new ExtraSaveStep(7),  new ExtraRestoreStep(6));
    public static final FieldSlot prefSpec09 = new FieldSlot(26,  new ExtraSaveStep(8),  new RestoreStep(6));
    public static final FieldSlot prefSpec10 = new FieldSlot(26,  new SaveStep(9),  new RestoreStep(8));
    public static final FieldSlot prefSpec11 = new FieldSlot(26,  new SaveStep(10),  new RestoreStep(9));
    public static final FieldSlot prefSpec12 = new FieldSlot(26,  new SaveStep(11),  new RestoreStep(10));
    public static final FieldSlot prefSpec13 = new FieldSlot(26,  new SaveStep(12),  new RestoreStep(11));
    public static final FieldSlot prefSpec14 = new FieldSlot(26,  new SaveStep(14),  new RestoreStep(12));

    static {
        new FieldSlot(26, new SaveStep(16), new RestoreStep(13));
    }

    public static final FieldSlot prefSpec15 = new FieldSlot(26,  new SaveStep(17),  new RestoreStep(14));
    /**
     * The only definition built from the built-in default steps rather than numbered ones.
     */
    public static final ChainedInvoker prefSpec16 = new ChainedInvoker(BuiltinSaveSteps.DEFAULT, BuiltinRestoreSteps.DEFAULT);
    public static final ChainedInvoker prefSpec17 = new ChainedInvoker(  new SaveStep(18),   new RestoreStep(15));
    public static final ChainedInvoker prefSpec18 = new ChainedInvoker(  new SaveStep(19),   new RestoreStep(17));
    public static final ChainedInvoker prefSpec19 = new ChainedInvoker(  new SaveStep(20),   new RestoreStep(18));
    public static final FieldSlot prefSpec20 = new FieldSlot(26,  new SaveStep(21),  new RestoreStep(20));
    public static final FieldSlot prefSpec21 = new FieldSlot(26,  new SaveStep(22),  new RestoreStep(21));
    public static final ChainedInvoker prefSpec22 = new ChainedInvoker( new SaveStep(23),   new RestoreStep(22));
    public static final ChainedInvoker prefSpec23 = new ChainedInvoker( new SaveStep(25),   new RestoreStep(23));
    public static final ChainedInvoker prefSpec24 = new ChainedInvoker( new SaveStep(26),   new RestoreStep(24));
    public static final FieldSlot prefSpec25 = new FieldSlot(26,  new SaveStep(28),  new RestoreStep(25));
    public static final FieldSlot prefSpec26 = new FieldSlot(26,  new SaveStep(29),  new RestoreStep(26));
    public static final FieldSlot prefSpec27 = new FieldSlot(26,  new ExtraSaveStep(0),  new RestoreStep(28));
    public static final ChainedInvoker prefSpec28 = new ChainedInvoker( new ExtraSaveStep(1),   new RestoreStep(29));
    public static final ChainedInvoker prefSpec29 = new ChainedInvoker( new ExtraSaveStep(2),   new ExtraRestoreStep(0));
    public static final ChainedInvoker prefSpec30 = new ChainedInvoker( new ExtraSaveStep(3),   new ExtraRestoreStep(2));

    /**
     * Returns the saver's result for a non-null value. It returns Boolean.FALSE when the value is
     * null or the saver yields null, so callers never receive null.
     */
    public static final Object resolveOrFalse(
            Object value,
            ValueSaver saver,
            SaveScope scope
    ) {
        // A null value skips the saver entirely.
        if (value != null) {
            Object saved = saver.save(scope, value);
            if (saved != null) {
                return saved;
            }
        }
        return Boolean.FALSE;
    }

}
