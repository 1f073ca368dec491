package com.galvavan.harbor.privileged.shizuku;

import android.app.Application;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;

/**
 * The privileged user service Shizuku runs: each call runs the device's `pm`/`am` command for it
 * and answers "exitCode\nbody", the body being the command's standard output followed by its
 * error output. A command that cannot be run answers exit code -1 with the reason.
 *
 * <p>The commands come from the directory named by the system property {@value #COMMAND_DIR_PROPERTY}
 * or else the environment variable {@value #COMMAND_DIR_ENV}; with neither, `pm` and `am` are
 * looked up on PATH as on a device.
 */
public class HarborUserService extends IHarborUserService$Stub {
    public static final String COMMAND_DIR_PROPERTY = "harbor.device.bin";
    public static final String COMMAND_DIR_ENV = "HARBOR_DEVICE_BIN";

    private final Set<Process> running = ConcurrentHashMap.newKeySet();
    private volatile boolean destroyed;

    @Override
    public String listUsers() {
        return run(command("pm"), "list", "users");
    }

    @Override
    public String currentUser() {
        return run(command("am"), "get-current-user");
    }

    @Override
    public String listPackages(int userId) {
        return run(command("pm"), "list", "packages", "--user", String.valueOf(userId));
    }

    @Override
    public String installExisting(String packageName, int userId) {
        return run(command("pm"), "install-existing", "--user", String.valueOf(userId), packageName);
    }

    /** Harbor is already on the device, so installing it for another user is install-existing. */
    @Override
    public String installHarbor(String packageName, int userId) {
        return run(command("pm"), "install-existing", "--user", String.valueOf(userId), packageName);
    }

    @Override
    public String createFullUser(String name) {
        return run(command("pm"), "create-user", name);
    }

    @Override
    public String switchUser(int userId) {
        return run(command("am"), "switch-user", String.valueOf(userId));
    }

    /** The identity the service runs under (uid, groups, SELinux context): shell or root. */
    @Override
    public String diagnostics() {
        return run("id");
    }

    /**
     * Ends the service: running commands are stopped and later calls are refused. onTransact
     * still writes the reply after this returns, so when the service has a process of its own (a
     * Shizuku user service process is named "package:suffix") that process exits just after.
     */
    @Override
    public void destroy() {
        this.destroyed = true;
        for (Process process : this.running) {
            process.destroy();
        }
        if (inOwnProcess()) {
            ThreadsKt.thread(true, false, null, "harbor-user-service-exit", -1, () -> {
                System.exit(0);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Reads the process's error output into errors; run on its own thread while the caller reads
     * the standard output, so neither pipe can fill up and stall the command.
     */
    public static Unit readProcessResult(Process process, AtomicReference errors) {
        try {
            errors.set(readAll(process.getErrorStream()));
        } catch (IOException e) {
            errors.set(e.toString());
        }
        return Unit.INSTANCE;
    }

    private String run(String... command) {
        if (this.destroyed) {
            return "-1\nThe user service has been destroyed";
        }
        Process process;
        try {
            process = new ProcessBuilder(command).start();
        } catch (IOException e) {
            return "-1\n" + e.getMessage();
        }
        this.running.add(process);
        try {
            process.getOutputStream().close();
            AtomicReference<String> errors = new AtomicReference<>("");
            Thread errorReader = ThreadsKt.thread(true, true, null, "harbor-command-errors", -1,
                    () -> readProcessResult(process, errors));
            String output = readAll(process.getInputStream());
            errorReader.join();
            int exitCode = process.waitFor();
            String error = errors.get();
            String separator = output.isEmpty() || output.endsWith("\n") || error.isEmpty() ? "" : "\n";
            return exitCode + "\n" + output + separator + error;
        } catch (IOException e) {
            return "-1\n" + e.getMessage();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return "-1\nInterrupted";
        } finally {
            this.running.remove(process);
        }
    }

    private static String command(String name) {
        String dir = System.getProperty(COMMAND_DIR_PROPERTY);
        if (dir == null || dir.isEmpty()) {
            dir = System.getenv(COMMAND_DIR_ENV);
        }
        return dir == null || dir.isEmpty() ? name : new File(dir, name).getPath();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) >= 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static boolean inOwnProcess() {
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        } else {
            try {
                name = new String(Files.readAllBytes(Paths.get("/proc/self/cmdline")), StandardCharsets.UTF_8).split("\0")[0];
            } catch (IOException | RuntimeException ignored) {
                // No readable process name: treated as sharing the app's process.
            }
        }
        return name != null && name.indexOf(':') >= 0;
    }
}
