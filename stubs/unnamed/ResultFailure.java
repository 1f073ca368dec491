// Stand-in for kotlin.Result's failure value, whose exception the first commit reads as `throwable`.
package unnamed;

import java.io.Serializable;

public final class ResultFailure implements Serializable {
    public final Throwable throwable;

    public ResultFailure(Throwable throwable) {
        this.throwable = throwable;
    }
}
