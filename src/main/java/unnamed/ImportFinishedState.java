package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * Every shared file was copied. It is an ImportErrorState without a message, so that
 * ImportFilesActivity.launchInstaller can still put an installer failure into it.
 */
public final class ImportFinishedState extends ImportErrorState {
    public ImportFinishedState(List items, Intent intent) {
        super(items, intent, null);
    }
}
