/*
 * Supplies the composable content of the file import activity in two layers selected by index.
 * Index 0 renders the theme container around a remembered index 1 instance. Index 1 reads the
 * activity's uiState and draws ImportFilesScreen with callbacks bound to the activity's finish and
 * openInstaller methods. Either layer jumps to its group end when the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.galvavan.harbor.ImportFilesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImportFilesContent implements Function2 {
    public final ImportFilesActivity activity;
    /**
     * 0 selects the themed wrapper, and any other value selects the inner screen.
     */
    public final int index;

    public ImportFilesContent(ImportFilesActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.index;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        switch (mode) {
            case 0: {
                int stability = ImportFilesActivity.stabilityFlags;
                // The second argument is false only when the low two bits of changed equal 2; for
                // example, changed 6 gives false and changed 5 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    HarborThemeContainer.render(HarborComposeKt.RememberCachedValue(527871840, new ImportFilesContent(this.activity, 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int stability = ImportFilesActivity.stabilityFlags;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final ImportFilesActivity importFilesActivity = this.activity;
                    ImportFilesUiState value = (ImportFilesUiState) importFilesActivity.uiState.getValue();
                    // A remembered callback is rebuilt when the activity instance differs from the
                    // last composition or its slot is still empty, so each callback targets the
                    // current activity.
                    boolean activityChanged = composer.changed(importFilesActivity);
                    Object finishRef = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (activityChanged || finishRef == empty) {
                        NoArgMethodReference reference = new NoArgMethodReference(0, importFilesActivity, ImportFilesActivity.class, "finish", "finish()V", 0, 0, 6);
                        composer.updateRememberedValue(reference);
                        finishRef = reference;
                    }
                    Function0 onFinish = (Function0) finishRef;
                    boolean activityChangedAgain = composer.changed(importFilesActivity);
                    // Read after the finish slot. The two remembered slots are consumed in this
                    // order, which has to stay the same between compositions.
                    Object installerRef = composer.rememberedValue();
                    if (activityChangedAgain || installerRef == empty) {
                        installerRef = new OneArgMethodReference(1, importFilesActivity, ImportFilesActivity.class, "openInstaller",
                                "openInstaller(Landroid/content/Intent;)V", 0, 0, 8);
                        composer.updateRememberedValue(installerRef);
                    }
                    // Passes a snapshot of the current state together with both callbacks.
                    ImportFilesScreen.content(value, onFinish, (Function1) installerRef, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
