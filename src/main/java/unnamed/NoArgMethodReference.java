package unnamed;

import com.galvavan.harbor.ImportFilesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference activity::finish. The arguments are those of Kotlin's FunctionReferenceImpl,
 * then a spare flag word and the case of R8's merged reference class.
 */
public final class NoArgMethodReference extends FunctionReferenceImpl implements Function0 {
    public final int caseIndex;

    public NoArgMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int unused, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        ((ImportFilesActivity) this.receiver).finish();
        return Unit.INSTANCE;
    }
}
