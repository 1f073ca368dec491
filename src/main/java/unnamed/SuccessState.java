/*
 * Holds the value of an operation that succeeded; ViewModelTask.messageOf prints it.
 */
package unnamed;

public final class SuccessState extends ResultState {
    public final Object value;

    public SuccessState(Object value) {
        this.value = value;
    }
}
