// Stand-in view of kotlinx.coroutines.JobSupport.Finishing (private in the library): the state of a job that is
// completing or being cancelled while it waits for its children.
package unnamed;

import java.lang.reflect.Method;

public final class FinishingRecord {
    private static final Class<?> FINISHING;
    private static final Method ROOT_CAUSE;

    static {
        try {
            FINISHING = Class.forName("kotlinx.coroutines.JobSupport$Finishing");
            ROOT_CAUSE = FINISHING.getMethod("getRootCause");
            ROOT_CAUSE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Object finishing;

    private FinishingRecord(Object finishing) {
        this.finishing = finishing;
    }

    /** Wraps a library Finishing state; any other state is returned as it is. */
    static Object view(Object state) {
        return FINISHING.isInstance(state) ? new FinishingRecord(state) : state;
    }

    /** The first cause the job is cancelled with, or null while it is only completing. */
    public Throwable rootCause() {
        try {
            return (Throwable) ROOT_CAUSE.invoke(this.finishing);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
