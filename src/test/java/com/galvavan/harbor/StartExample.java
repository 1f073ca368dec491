package com.galvavan.harbor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvavan.harbor.admin.HarborDeviceAdminReceiver;
import com.galvavan.harbor.privileged.shizuku.HarborUserService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DownloadsProvider;

/**
 * Starts Harbor in its host (README): the app as owner of the work profile with two apps installed,
 * the pm/am stand-ins as the device; then the main screen, an import of a shared file and a pinned
 * shortcut. Prints what each screen shows and saves a PNG of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartExample {
    private final File out = new File("target/start");

    @Test
    public void start() throws Exception {
        out.mkdirs();
        HarborApplication app = (HarborApplication) RuntimeEnvironment.getApplication();
        ComponentName admin = new ComponentName(app, HarborDeviceAdminReceiver.class);
        DevicePolicyManager policy = app.getSystemService(DevicePolicyManager.class);
        shadowOf(policy).setActiveAdmin(admin);
        shadowOf(policy).setProfileOwner(admin);
        install(app.getPackageManager(), "org.example.notes", "Notes", Color.rgb(230, 160, 40));
        install(app.getPackageManager(), "org.example.maps", "Maps", Color.rgb(40, 140, 90));
        File bin = new File(out, "bin");
        bin.mkdirs();
        for (String name : new String[] {"pm", "am", "device.sh"}) {
            File copy = new File(bin, name);
            Files.copy(new File("stubs/device", name).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            copy.setExecutable(true);
        }
        new File(bin, "device.state").delete();
        System.setProperty(HarborUserService.COMMAND_DIR_PROPERTY, bin.getPath());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main, "Advanced tools");
        click(main, "List users");
        ((EditText) find(main.getWindow().getDecorView(), view -> view instanceof EditText)).setText("Lab");
        click(main, "Create user");
        show(main, "main");

        DownloadsProvider downloads = Robolectric.setupContentProvider(DownloadsProvider.class, MediaStore.AUTHORITY);
        Uri row = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1);
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(row, () -> downloads.openWriter(row));
        File shared = new File(out, "notes.txt");
        try (FileOutputStream stream = new FileOutputStream(shared)) {
            stream.write("Harbor notes".getBytes());
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        ImportFilesActivity importer = Robolectric.buildActivity(ImportFilesActivity.class, share).setup().get();
        settle();
        show(importer, "import");

        shadowOf(app.getSystemService(android.content.pm.ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
        click(main, "Pin");
        String id = app.getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts().get(0).getId();
        Intent open = new Intent(app, ShortcutEntryActivity.class).putExtra(Intent.EXTRA_SHORTCUT_ID, id);
        ShortcutEntryActivity entry = Robolectric.buildActivity(ShortcutEntryActivity.class, open).setup().get();
        settle();
        System.out.println("== shortcut " + id + ": started " + shadowOf(entry).getNextStartedActivity() + ", finishing " + entry.isFinishing());
    }

    private static void install(PackageManager packages, String packageName, String label, int color) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[] {new Signature(Integer.toHexString(color))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(packages).installPackage(info);
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        shadowOf(packages).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packages).addIntentFilterForActivity(launcher, filter);
    }

    /** Lets background work and the main looper finish. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void click(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), shown -> shown instanceof TextView && text.contentEquals(((TextView) shown).getText()));
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalStateException("Nothing to click shows " + text);
        }
        view.performClick();
        settle();
    }

    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(Activity activity, String name) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + name + " screen:\n  " + String.join("\n  ", texts));
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View page = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0 ? ((ViewGroup) content).getChildAt(0) : content;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
