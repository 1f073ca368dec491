package unnamed;

/**
 * A service answer split into its exit code and its trimmed body.
 */
public final class ParsedOutput {
    public final String value;
    public final int exitCode;

    public ParsedOutput(String value, int exitCode) {
        this.value = value;
        this.exitCode = exitCode;
    }

    /**
     * Only exit code 0 is a success; -1 (no or unreadable exit code) is a failure.
     */
    public final boolean isSuccess() {
        return this.exitCode == 0;
    }
}
