/*
 * Shows the file-import screen and starts a coroutine in this activity's scope that loads its
 * data; both the screen content and the loader receive this activity. uiState is the shared
 * Compose snapshot state, starting at InitialUiState. launchInstaller starts an installer intent
 * and, if that throws while the state is an ImportErrorState, replaces the state with a copy
 * carrying the failure's message.
 */
package com.galvavan.harbor;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.snapshots.SnapshotMutableState;

import unnamed.ActivityContent;
import unnamed.ComponentActivity;
import unnamed.ComposeLambda;
import unnamed.Coroutines;
import unnamed.ResultFailure;
import unnamed.FailureUtils;
import unnamed.ImportErrorState;
import unnamed.ImportFilesContent;
import unnamed.ImportFilesLoader;
import unnamed.InitialUiState;
import unnamed.ResultHandling;

import kotlin.Unit;

/** Activity, enabled only while the app owns the work profile, that imports files. */
public final class ImportFilesActivity extends ComponentActivity {
    /** The Compose compiler's stability marker for this class (8: unstable, as a ComponentActivity). */
    public static final int stabilityFlags = 8;

    /**
     * Writes through setValue are seen by any composition that reads this state.
     */
    public final SnapshotMutableState uiState = ResultHandling.mutableStateOf(
        InitialUiState.INSTANCE
    );

    @Override
    public final void onCreate(final Bundle saved) {
        super.onCreate(saved);
        final var content = new ImportFilesContent(this, 0);
        ActivityContent.setContent(
            this,
            new ComposeLambda(
                -12744686,
                content,
                true
            )
        );
        // The coroutine starts after setContent, in a scope tied to this activity.
        Coroutines.launch(
            ResultHandling.scopeOf(
                this
            ),
            null,
            new ImportFilesLoader(
                this,
                null,
                3
            ),
            3
        );
    }

    /** Starts the installer; on failure, puts its message into the current error state. */
    public static final void launchInstaller(
        final ImportFilesActivity activity,
        final Intent intent
    ) {
        final var uiState = activity.uiState;
        Object result;
        // Any Throwable from startActivity, such as ActivityNotFoundException, is wrapped in a
        // ResultFailure instead of propagating.
        try {
            activity.startActivity(intent);
            result = Unit.INSTANCE;
        }
        catch (final Throwable t) {
            result = new ResultFailure(t);
        }
        final var extractThrowable = FailureUtils.extractThrowable(
            result
        );
        // A successful start yields no throwable, so the state is left untouched.
        if (extractThrowable == null) return;
        Object value;
        final var current = uiState.getValue();
        ImportErrorState importErrorState;
        // Only an ImportErrorState gets the message; any other state is read and written back
        // unchanged.
        if (current instanceof ImportErrorState) {
            importErrorState = (ImportErrorState)current;
        }
        else {
            importErrorState = null;
        }
        if (importErrorState != null) {
            final var errorMessage = extractThrowable.getMessage();
            String message;
            // A throwable without a message gets this fixed fallback text.
            if (errorMessage == null) {
                message = "Android could not open the package installer";
            }
            else {
                message = errorMessage;
            }
            // Items and intent are copied over, so only the message changes.
            value = new ImportErrorState(
                importErrorState.items,
                importErrorState.intent,
                message
            );
        }
        else {
            value = uiState.getValue();
        }
        uiState.setValue(value);
    }
}
