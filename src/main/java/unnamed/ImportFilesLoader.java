/*
 * Copies the shared files off the main thread and publishes the outcome as the activity's uiState.
 * invokeSuspend runs importShared inside withContext on the IO dispatcher and, once that returns,
 * sets uiState to the ImportFilesUiState it built. importShared reads the Uris from the launching
 * intent and copies each through a DelegatingHolder. It records the copied display names and
 * builds a view intent for the first package file it meets. A copy failure stops the loop and
 * returns what was gathered so far, with a message.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.galvavan.harbor.ImportFilesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Copies the files shared with ImportFilesActivity (the EXTRA_STREAM of a SEND or SEND_MULTIPLE
 * intent) into Download/Harbor on the IO dispatcher, then publishes the outcome as the activity's
 * uiState.
 */
public final class ImportFilesLoader extends SuspendLambda implements Function2 {
    /**
     * Picks out copied package files and is also set as the installer intent's type, even when the
     * file matched only by its .apk suffix.
     */
    public static final String PACKAGE_TYPE = "application/vnd.android.package-archive";

    public final ImportFilesActivity activity;
    public final int caseIndex;
    /**
     * Step of the state machine: 0 before the first run, 1 once withContext has been called.
     */
    private int label;

    public ImportFilesLoader(ImportFilesActivity activity, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.activity = activity;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each launch gets a fresh instance with the same activity and caseIndex, so label starts
        // at 0.
        return new ImportFilesLoader(activity, completion, caseIndex);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // label moves to 1 first so that, if withContext suspends, the resumed call lands
                // in case 1 carrying the import's result.
                result = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, inner) -> importShared(), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // On resume, result is what withContext produced, or a failure that is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths reach here with the ImportFilesUiState; withContext has returned to the
        // caller's context, so uiState is not written from the IO thread.
        activity.uiState.setValue(result);
        return Unit.INSTANCE;
    }

    /** Copies each shared stream in order; the first failure ends the import with its message. */
    private ImportFilesUiState importShared() {
        Intent shared = activity.getIntent();
        List<Uri> streams = streams(shared);
        if (streams.isEmpty()) {
            return new ImportErrorState(new ArrayList(), null, "No files were shared with Harbor");
        }
        // A wildcard type such as "*/*" or "image/*" names no file type, so it is not stored.
        String type = shared.getType();
        if (type != null && type.contains("*")) {
            type = null;
        }
        DelegatingHolder copier = new DelegatingHolder(0, activity.getContentResolver());
        List names = new ArrayList();
        Intent installer = null;
        for (int i = 0; i < streams.size(); i++) {
            MediaResult copied;
            try {
                copied = copier.copyToDownloads(streams.get(i), type, i);
            } catch (SecurityException e) {
                // Caught ahead of the general handler, which would otherwise take it too. names
                // and installer hold what earlier iterations produced: if the third of three files
                // fails, two names are kept.
                return new ImportErrorState(names, installer, "The source app did not grant Harbor access to the file");
            } catch (Exception e) {
                String message = e.getMessage();
                return new ImportErrorState(names, installer, message == null ? "Harbor could not copy the shared file" : message);
            }
            names.add(copied.displayName);
            // The first package file gets the installer, reading it from its Downloads entry.
            if (installer == null && (PACKAGE_TYPE.equals(copied.mimeType) || copied.displayName.toLowerCase(Locale.ROOT).endsWith(".apk"))) {
                installer = new Intent(Intent.ACTION_VIEW);
                installer.setDataAndType(copied.uri, PACKAGE_TYPE);
                // Lets the app that handles the view intent read the content Uri.
                installer.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        // Reached only when no copy threw, so every shared stream is listed.
        return new ImportFinishedState(names, installer);
    }

    /** The shared streams: one Uri for SEND, a list of them for SEND_MULTIPLE. */
    private static List<Uri> streams(Intent shared) {
        List<Uri> streams = new ArrayList<>();
        // Any action other than SEND_MULTIPLE, SEND included, is read as a single stream; a
        // missing list or extra gives an empty list, and items that are not Uris are dropped.
        if (Intent.ACTION_SEND_MULTIPLE.equals(shared.getAction())) {
            ArrayList<Parcelable> list = shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (list != null) {
                for (Parcelable item : list) {
                    if (item instanceof Uri) {
                        streams.add((Uri) item);
                    }
                }
            }
        } else {
            Parcelable item = shared.getParcelableExtra(Intent.EXTRA_STREAM);
            if (item instanceof Uri) {
                streams.add((Uri) item);
            }
        }
        return streams;
    }
}
