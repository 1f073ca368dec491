package unnamed;

/**
 * What the import screen shows: InitialUiState while the shared files are copied, then an
 * ImportErrorState (an ImportFinishedState when every file was copied).
 */
public abstract class ImportFilesUiState {
}
