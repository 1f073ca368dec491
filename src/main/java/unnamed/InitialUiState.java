package unnamed;

/** The import has not finished yet. */
public final class InitialUiState extends ImportFilesUiState {
    public static final InitialUiState INSTANCE = new InitialUiState();

    private InitialUiState() {
    }
}
