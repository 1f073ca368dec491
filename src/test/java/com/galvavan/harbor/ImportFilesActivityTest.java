/*
 * Robolectric tests of ImportFilesActivity. Each test builds a share intent whose streams point at
 * files of a fake sharing provider and starts the activity. It waits for uiState to leave
 * InitialUiState, then checks the shown texts and the rows written to a DownloadsProvider
 * registered under the MediaStore authority. The cases are several files copied and listed, a
 * package file handed to an installer or its error shown, and an empty share. The texts, collect
 * and click helpers start at android.R.id.content and, unlike HarborDevice, also record invisible
 * and empty TextViews.
 */
package com.galvavan.harbor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.DownloadsProvider;
import unnamed.ImportErrorState;
import unnamed.InitialUiState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImportFilesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();
    private DownloadsProvider downloads;

    @Before
    public void setUp() {
        // This provider receives the activity's Downloads inserts, and the test keeps it to read
        // rows and bytes.
        downloads = Robolectric.setupContentProvider(DownloadsProvider.class, MediaStore.AUTHORITY);
        // The sharing app's files, served by a provider of its own.
        Robolectric.setupContentProvider(DownloadsProvider.class, "com.example.share");
        // The test expects inserts to be numbered from 1. The output streams of rows 1 and 2 are
        // routed to the provider's writer, so copied bytes land in downloads.bytes; only these two
        // rows have a stream.
        for (long id = 1; id <= 2; id++) {
            Uri row = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
            shadowOf(resolver).registerOutputStreamSupplier(row, () -> downloads.openWriter(row));
        }
    }

    @Test
    public void sharedFilesAreCopiedToDownloadsAndListed() throws Exception {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,
                new ArrayList<>(List.of(shared("notes.txt", "text/plain", "alpha"), shared("photo.png", "image/png", "beta"))));
        ImportFilesActivity activity = start(intent);

        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Saved to Download/Harbor"));
        // A saved name is "Harbor-", digits, "-" and the shared name, for example
        // Harbor-12345-notes.txt; the digits vary, so a regex is used.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("Harbor-\\d+-notes\\.txt")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("Harbor-\\d+-photo\\.png")));
        // No Install control appears when none of the files is a package.
        assertFalse(texts.contains("Install"));
        // Rows follow the share order, so the first file's content is in row 1.
        assertEquals("alpha", downloads.bytes.get(1L).toString());
        assertEquals("beta", downloads.bytes.get(2L).toString());
        Uri second = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 2);
        // The query on row 2 goes through the resolver to the provider under the MediaStore
        // authority.
        try (Cursor row = resolver.query(second, new String[]{"relative_path", "is_pending", "mime_type"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Download/Harbor", row.getString(0));
            // An is_pending of 0 means the row was published after writing.
            assertEquals(0, row.getInt(1));
            assertEquals("image/png", row.getString(2));
        }

        click(activity, "Done");
        // Done finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void packageFileOpensTheInstallerOrShowsWhyNot() throws Exception {
        // The shared file has a null mime type; only the intent carries the package type.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("application/vnd.android.package-archive")
                .putExtra(Intent.EXTRA_STREAM, shared("tool.apk", null, "PK"));
        ImportFilesActivity activity = start(intent);

        click(activity, "Install");
        // Returns the intent the first Install click started, without running it.
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // The installer is given the Downloads copy in row 1, not the sharing app's uri.
        assertEquals(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), installer.getData());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The read grant lets the installer open the content uri.
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // No installer on the device: startActivity throws and its message is shown, the file stays listed.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, Robolectric's startActivity throws when no activity resolves
        // the intent.
        click(activity, "Install");
        // The cast expects the state to have become ImportErrorState.
        String message = ((ImportErrorState) activity.uiState.getValue()).message;
        assertNotNull(message);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains(message));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("Harbor-\\d+-tool\\.apk")));
    }

    @Test
    public void emptyShareShowsItsMessage() throws Exception {
        // ACTION_SEND with no EXTRA_STREAM.
        ImportFilesActivity activity = start(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Nothing was imported"));
        assertTrue(texts.toString(), texts.contains("No files were shared with Harbor"));
        // Nothing was inserted into Downloads.
        assertTrue(downloads.rows.isEmpty());
    }

    /** A file of the sharing app with that name, type and content. */
    private Uri shared(String name, String type, String content) {
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("mime_type", type);
        // The inserted uri is what the share carries; the name and type columns are what the
        // activity can read back through it.
        Uri uri = resolver.insert(Uri.parse("content://com.example.share/files"), values);
        // The registered stream supplies the content when the activity opens the uri.
        shadowOf(resolver).registerInputStream(uri, new ByteArrayInputStream(content.getBytes()));
        return uri;
    }

    /** Starts the activity and waits until the copy on the IO dispatcher has been published and shown. */
    private ImportFilesActivity start(Intent intent) throws InterruptedException {
        // setup() drives the activity through creation to the resumed state.
        ImportFilesActivity activity = Robolectric.buildActivity(ImportFilesActivity.class, intent).setup().get();
        // Polls up to 400 times with 5 ms sleeps (at least 2 s) so the copy on the IO dispatcher
        // can post its state; InitialUiState is compared by identity.
        for (int i = 0; i < 400 && activity.uiState.getValue() == InitialUiState.INSTANCE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A final idle lets the screen show the state that was just published.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> texts(ImportFilesActivity activity) {
        List<String> out = new ArrayList<>();
        // With wanted null no text matches, so every TextView's text is collected.
        collect(activity.findViewById(android.R.id.content), out, null);
        return out;
    }

    /**
     * Returns the first TextView whose text equals wanted, adding each TextView's text on the way.
     * The search stops at that match, so out is then only partial.
     */
    private static TextView collect(View view, List<String> out, String wanted) {
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            out.add(text);
            return text.equals(wanted) ? (TextView) view : null;
        }
        TextView found = null;
        if (view instanceof ViewGroup) {
            // The loop condition stops the walk over siblings once a match is found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && found == null; i++) {
                found = collect(((ViewGroup) view).getChildAt(i), out, wanted);
            }
        }
        return found;
    }

    /** Clicks the control whose label is label, then lets the screen recompose. */
    private static void click(ImportFilesActivity activity, String label) {
        View view = collect(activity.findViewById(android.R.id.content), new ArrayList<>(), label);
        assertNotNull(label, view);
        // Climbs parents until one has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // A single idle runs what the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
