package unnamed;

/// Outcome of a lookup or action: a SuccessState with its value or an ErrorState with its message.
public abstract sealed class ResultState permits SuccessState, ErrorState {
}
