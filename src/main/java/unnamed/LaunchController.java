package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.galvavan.harbor.privileged.shizuku.HarborUserService;
import com.galvavan.harbor.privileged.shizuku.IHarborUserService;
import com.galvavan.harbor.privileged.shizuku.IHarborUserService$Stub;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import rikka.shizuku.Shizuku;

import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Binds the privileged user service through Shizuku, publishes how far it is from answering, and
 * runs the user operations against it.
 */
public final class LaunchController implements UserRepository {
    private static final int PERMISSION_REQUEST = 1;
    /** A `pm list users` entry: "UserInfo{id:name:flags}"; the name may hold colons. */
    private static final Regex USER_ENTRY = new Regex("UserInfo\\{(\\d+):(.*):([0-9a-fA-F]+)\\}");

    public final Application context;
    public final MutableStateFlow<LoadStatus> state;
    /** The bound privileged user service; null until it is connected. */
    public volatile IHarborUserService service;
    private boolean binding;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = IHarborUserService$Stub.asInterface(binder);
            binding = false;
            state.setValue(readState(false));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            state.setValue(readState(false));
        }
    };

    public LaunchController(Application context) {
        this.context = context;
        this.state = StateFlowKt.MutableStateFlow(readState(false));
        Shizuku.addRequestPermissionResultListener((requestCode, grantResult) -> {
            if (requestCode == PERMISSION_REQUEST) {
                reload();
            }
        });
    }

    /**
     * Where the user service stands now. With requestPermission a missing Shizuku permission is
     * asked for; the answer comes back through reload.
     */
    public LoadStatus readState(boolean requestPermission) {
        if (!Shizuku.pingBinder()) {
            return new LoadStatus(LoadState.UNAVAILABLE, "Shizuku is not running");
        }
        if (Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED) {
            if (requestPermission) {
                Shizuku.requestPermission(PERMISSION_REQUEST);
            }
            return new LoadStatus(LoadState.PERMISSION_REQUIRED, "Harbor needs Shizuku's permission");
        }
        return service != null
                ? new LoadStatus(LoadState.READY, null)
                : new LoadStatus(LoadState.CONNECTING, "Connecting to the user service");
    }

    /** Publishes the current state and binds the user service once Shizuku allows it. */
    public void reload() {
        LoadStatus status = readState(true);
        state.setValue(status);
        if (status.loadState == LoadState.CONNECTING && !binding) {
            binding = true;
            Shizuku.bindUserService(new Shizuku.UserServiceArgs(new ComponentName(context, HarborUserService.class)), connection);
        }
    }

    /** Runs operation on the bound service off the main thread. */
    @Override
    public Object execute(Function1<? super IHarborUserService, ?> operation, Continuation<? super ResultState> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> {
            IHarborUserService bound = service;
            return bound == null ? new ErrorState("The user service is not connected", true) : operation.invoke(bound);
        }, continuation);
    }

    /**
     * The device's users from the service's user list: SuccessState(List of AndroidUser), or
     * ErrorState with the command's message when it failed.
     */
    public static ResultState resolveUsers(IHarborUserService service) {
        ParsedOutput output = parse(service.listUsers());
        if (!output.isSuccess()) {
            return new ErrorState(output.value, true);
        }
        List<AndroidUser> users = new ArrayList<>();
        for (MatchResult match : SequencesKt.asIterable(USER_ENTRY.findAll(output.value, 0))) {
            List<String> groups = match.getGroupValues();
            users.add(new AndroidUser(Integer.parseInt(groups.get(1)), groups.get(2), Integer.parseInt(groups.get(3), 16)));
        }
        return new SuccessState(users);
    }

    /**
     * The current user as parent and the device's one work profile: SuccessState(ProfilePair), or
     * ErrorState when the parent is not a full user or there is no single work profile.
     */
    public static ResultState resolveProfiles(IHarborUserService service) {
        ResultState state = resolveUsers(service);
        if (!(state instanceof SuccessState)) {
            return state;
        }
        ParsedOutput current = parse(service.currentUser());
        if (!current.isSuccess()) {
            return new ErrorState(current.value, true);
        }
        Integer currentId = StringsKt.toIntOrNull(current.value, 10);
        AndroidUser parent = null;
        AndroidUser workProfile = null;
        int workProfiles = 0;
        for (Object item : (Iterable) ((SuccessState) state).value) {
            AndroidUser user = (AndroidUser) item;
            if (currentId != null && user.id == currentId && user.isFullUser()) {
                parent = user;
            }
            if (user.isManagedProfile()) {
                workProfile = user;
                workProfiles++;
            }
        }
        if (parent == null) {
            return new ErrorState("The current user is not a full Android user", true);
        }
        if (workProfiles != 1) {
            return new ErrorState(workProfiles == 0 ? "There is no work profile" : "There is more than one work profile", true);
        }
        return new SuccessState(new ProfilePair(parent, workProfile));
    }

    /** "exitCode\nbody" as UserOperation reads it; no newline or no number gives exit code -1. */
    static ParsedOutput parse(String text) {
        int newline = StringsKt.indexOf(text, '\n', 0, false);
        if (newline < 0) {
            return new ParsedOutput(text, -1);
        }
        Integer code = StringsKt.toIntOrNull(text.substring(0, newline), 10);
        return new ParsedOutput(StringsKt.trim((CharSequence) text.substring(newline + 1)).toString(), code != null ? code : -1);
    }
}
