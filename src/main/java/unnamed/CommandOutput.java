package unnamed;

/// What a successful user-service command printed.
public final class CommandOutput {
    public final String output;

    public CommandOutput(String output) {
        this.output = output;
    }
}
