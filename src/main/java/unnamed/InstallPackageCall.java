package unnamed;

import com.galvavan.harbor.privileged.shizuku.IHarborUserService;

import kotlin.jvm.functions.Function1;

/// Installs an app that is already on the device for another user; the command's output is the result.
public final class InstallPackageCall implements Function1 {
    public final String packageName;
    public final int userId;

    /** The repository that runs the call; kind 2 is the only kind. */
    public InstallPackageCall(UserRepository repository, String packageName, int userId, int kind) {
        this.packageName = packageName;
        this.userId = userId;
    }

    @Override
    public Object invoke(Object service) {
        ParsedOutput output = LaunchController.parse(((IHarborUserService) service).installExisting(packageName, userId));
        return output.isSuccess() ? new SuccessState(new CommandOutput(output.value)) : new ErrorState(output.value, true);
    }
}
