package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * An import that ended: the names of the files copied so far, the installer intent for a copied
 * package file (null when there is none) and the message to show (null when there is none).
 */
public class ImportErrorState extends ImportFilesUiState {
    public final List items;
    public final Intent intent;
    public final String message;

    public ImportErrorState(List items, Intent intent, String message) {
        this.items = items;
        this.intent = intent;
        this.message = message;
    }
}
