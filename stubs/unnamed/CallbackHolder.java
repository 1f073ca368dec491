// Stand-in for the holder MultiCaseFunction case 27 receives: callback is its optional callback.
package unnamed;

public final class CallbackHolder {
    public final OptionalCallback callback;

    public CallbackHolder(OptionalCallback callback) {
        this.callback = callback;
    }
}
