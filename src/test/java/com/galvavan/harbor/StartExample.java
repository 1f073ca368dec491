/*
 * Runs one pass through Harbor's screens to print and picture them rather than to assert anything;
 * it fails only if a step throws. Device state and pin support are set up first. The main screen
 * is driven by clicks, then ImportFilesActivity is started from a share intent whose files come
 * from a test content provider, and last the first pinned shortcut is opened. show() is the step
 * they share: it settles an activity, prints its texts and writes the page's drawing as a PNG into
 * out.
 */
package com.galvavan.harbor;

import static com.galvavan.harbor.HarborDevice.click;
import static com.galvavan.harbor.HarborDevice.find;
import static com.galvavan.harbor.HarborDevice.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DownloadsProvider;

/**
 * Starts Harbor in its host (README): the app as owner of the work profile with two apps installed and
 * the pm/am stand-ins as the device; then the main screen with the advanced tools (users listed, a user
 * "Lab" created), an import of a shared text file and package file, and a pinned shortcut opened. Prints what each screen shows
 * and saves a PNG of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartExample {
    /**
     * The path is relative to the working directory; both the PNGs and the device's bin folder are
     * kept under it.
     */
    private final File out = new File("target/start");

    @Test
    public void start() throws Exception {
        HarborDevice device = new HarborDevice().owner().install("org.example.notes", "Notes", "0a1b")
                .install("org.example.maps", "Maps", "2c3d").commands(new File(out, "bin"));
        // The shadow refuses pin requests unless told otherwise, and the Pin click below needs a
        // pinned shortcut to read.
        shadowOf(device.app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(main);
        // Clicking the label opens the advanced tools, so List users and the user name field exist
        // for the next steps.
        click(main, "Advanced tools");
        click(main, "List users");
        ((EditText) find(main.getWindow().getDecorView(), view -> view instanceof EditText)).setText("Lab");
        click(main, "Create user");
        show(main, "main");

        // Registers a DownloadsProvider under MediaStore's authority; writes to rows 1 and 2 of
        // the Downloads table get their output streams from its writer, and the share below
        // carries two files.
        DownloadsProvider downloads = Robolectric.setupContentProvider(DownloadsProvider.class, MediaStore.AUTHORITY);
        for (long id = 1; id <= 2; id++) {
            Uri row = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
            shadowOf(device.app.getContentResolver()).registerOutputStreamSupplier(row, () -> downloads.openWriter(row));
        }
        // A second instance serves the "org.example.share" authority that shared() inserts into.
        Robolectric.setupContentProvider(DownloadsProvider.class, "org.example.share");
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(
                shared(device, "notes.txt", "text/plain", "Harbor notes"), shared(device, "tool.apk", "application/vnd.android.package-archive", "PK"))));
        show(Robolectric.buildActivity(ImportFilesActivity.class, share).setup().get(), "import");

        // Clicks the first Pin on the main screen, which is still alive after the import screen
        // was shown.
        click(main, "Pin");
        String id = device.app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getId();
        // An explicit intent to ShortcutEntryActivity that carries only the id extra.
        Intent open = new Intent(device.app, ShortcutEntryActivity.class).putExtra(Intent.EXTRA_SHORTCUT_ID, id);
        ShortcutEntryActivity entry = Robolectric.buildActivity(ShortcutEntryActivity.class, open).setup().get();
        settle();
        // getNextStartedActivity returns null if the entry screen started nothing, and the line
        // then prints null.
        System.out.println("== shortcut " + id + ": started " + shadowOf(entry).getNextStartedActivity() + ", finishing " + entry.isFinishing());
    }

    /** A file another app shares: a row of its provider with the file's name, type and bytes. */
    private static Uri shared(HarborDevice device, String name, String type, String content) {
        ContentValues values = new ContentValues();
        // _display_name is the OpenableColumns.DISPLAY_NAME column; the name and type are set on
        // the row through the provider's insert.
        values.put("_display_name", name);
        values.put("mime_type", type);
        Uri uri = device.app.getContentResolver().insert(Uri.parse("content://org.example.share/files"), values);
        // Reading the returned Uri through the resolver then yields these bytes; getBytes uses the
        // platform default charset, which makes no difference for these ASCII strings.
        shadowOf(device.app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content.getBytes()));
        return uri;
    }

    private void show(Activity activity, String name) throws Exception {
        settle(activity);
        System.out.println("== " + name + " screen:\n  " + String.join("\n  ", HarborDevice.texts(activity)));
        // The page is the content view's first child's first child; each of these levels must be a
        // ViewGroup, or the casts throw.
        View page = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap is fully transparent, so white fills whatever the page leaves
        // undrawn.
        bitmap.eraseColor(Color.WHITE);
        page.draw(new Canvas(bitmap));
        out.mkdirs();
        // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the file
        // even if compress throws.
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
