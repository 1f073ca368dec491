package unnamed;

import android.content.Intent;

import com.galvavan.harbor.ImportFilesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference activity::openInstaller. R8 made openInstaller the static
 * ImportFilesActivity.launchInstaller(activity, intent), which is what runs. The arguments are those
 * of Kotlin's FunctionReferenceImpl, then a spare flag word and the case of R8's merged reference class.
 */
public final class OneArgMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int caseIndex;

    public OneArgMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int unused, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object intent) {
        ImportFilesActivity.launchInstaller((ImportFilesActivity) this.receiver, (Intent) intent);
        return Unit.INSTANCE;
    }
}
