package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * MatchResult::next: the following line of the output, or null at its end. Kinds 1 and 2 come
 * from two call sites and do the same.
 */
public final class NextLambda implements Function1<MatchResult, MatchResult> {
    public final int kind;

    public NextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final MatchResult invoke(MatchResult match) {
        return match.next();
    }
}
