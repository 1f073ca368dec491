package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * First element of a line sequence over a command's output: the first non-empty line's match.
 * With NextLambda (MatchResult::next) this is generateSequence's form of Regex.findAll.
 * Kind 2 is the only kind called.
 */
public final class SeedLambda implements Function0<MatchResult> {
    private static final Regex LINE = new Regex("[^\r\n]+");

    public final int kind;
    public final String text;

    public SeedLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final MatchResult invoke() {
        return LINE.find(this.text, 0);
    }
}
