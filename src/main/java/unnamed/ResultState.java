package unnamed;

/**
 * Outcome of a privileged operation: SuccessState with a value or ErrorState with a message.
 */
public abstract sealed class ResultState permits SuccessState, ErrorState {
}
