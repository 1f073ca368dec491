package unnamed;

public final class ErrorState extends ResultState {
    public final String message;
    /** True when the same request may succeed later, as after the user service or device changes. */
    public final boolean retryable;

    public ErrorState(String message, boolean retryable) {
        this.message = message;
        this.retryable = retryable;
    }

    public ErrorState(String message) {
        this(message, false);
    }
}
