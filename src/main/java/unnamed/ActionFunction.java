package unnamed;

public final class ActionFunction implements BinaryFunction {
    public final ContentHost target;
    public final Producer argument;
    public final int mode;

    /**
     * The third int argument is discarded; only the last one is kept as mode.
     */
    public ActionFunction(ContentHost target, Producer argument, int i, int i2) {
        this.mode = i2;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scope, Object intValue) {
        // Both branches make the same render call with 7, so mode does not change the outcome. The
        // second argument is ignored.
        switch (this.mode) {
            case 0:
                target.render(this.argument, (RenderScope) scope, ValueUtils.fromInt(7));
                return UnitValue.INSTANCE;
            default:
                target.render(this.argument, (RenderScope) scope, ValueUtils.fromInt(7));
                return UnitValue.INSTANCE;
        }
    }
}
