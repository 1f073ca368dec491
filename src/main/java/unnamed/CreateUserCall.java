package unnamed;

import android.os.RemoteException;

import com.galvavan.harbor.privileged.shizuku.IHarborUserService;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/// Creates a full user with the given name; the result is the new AndroidUser.
public final class CreateUserCall implements Function1 {
    /** `pm create-user` prints "Success: created user id N". */
    private static final Regex CREATED = new Regex("created user id (\\d+)");

    public final String name;

    /** Kind 4 is the only kind. */
    public CreateUserCall(String name, int kind) {
        this.name = name;
    }

    @Override
    public Object invoke(Object service) {
        String text;
        try {
            text = ((IHarborUserService) service).createFullUser(name);
        } catch (RemoteException e) {
            return new ErrorState(e.toString(), true);
        }
        ParsedOutput output = LaunchController.parse(text);
        MatchResult created = output.isSuccess() ? CREATED.find(output.value, 0) : null;
        if (created == null) {
            return new ErrorState(output.value, true);
        }
        return new SuccessState(new AndroidUser(Integer.parseInt(created.getGroupValues().get(1)), name, AndroidUser.FLAG_FULL));
    }
}
