package unnamed;

/**
 * A refused or failed operation. Every caller passes true for showMessage (guess: the message is
 * meant for the user).
 */
public final class ErrorState extends ResultState {
    public final String message;
    public final boolean showMessage;

    public ErrorState(String message, boolean showMessage) {
        this.message = message;
        this.showMessage = showMessage;
    }
}
