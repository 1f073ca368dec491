package unnamed;

import android.app.Application;

import com.galvavan.harbor.privileged.shizuku.IHarborUserService;

import java.util.ArrayList;
import java.util.List;

import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Runs the privileged user operations. Only the members the user service's callers need are here.
 */
public final class LaunchController {
    /** A `pm list users` entry: "UserInfo{id:name:flags}"; the name may hold colons. */
    private static final Regex USER_ENTRY = new Regex("UserInfo\\{(\\d+):(.*):([0-9a-fA-F]+)\\}");

    public final Application context;
    /** The bound privileged user service; null until it is connected. */
    public volatile IHarborUserService service;

    public LaunchController(Application context) {
        this.context = context;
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
    private static ParsedOutput parse(String text) {
        int newline = StringsKt.indexOf(text, '\n', 0, false);
        if (newline < 0) {
            return new ParsedOutput(text, -1);
        }
        Integer code = StringsKt.toIntOrNull(text.substring(0, newline), 10);
        return new ParsedOutput(StringsKt.trim((CharSequence) text.substring(newline + 1)).toString(), code != null ? code : -1);
    }
}
