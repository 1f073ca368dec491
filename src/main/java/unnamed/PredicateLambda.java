/*
 * A line filter over regex matches: returns true when the matched text contains any non-whitespace
 * character, so empty and whitespace-only lines drop out.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Kind 5: keeps lines that are not blank.
 */
public final class PredicateLambda implements Function1<MatchResult, Boolean> {
    public final int kind;

    public PredicateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(MatchResult match) {
        return !StringsKt.isBlank(match.getValue());
    }
}
