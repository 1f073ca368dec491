/*
 * Returns the Throwable stored in a ResultFailure, and null for any other object, including null.
 */
package unnamed;

import java.io.Serializable;

public abstract class FailureUtils implements Serializable {
    public static final Throwable extractThrowable(Object obj) {
        if (obj instanceof ResultFailure) {
            return ((ResultFailure) obj).throwable;
        }
        return null;
    }
}
