package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * A `pm list packages` line ("package:com.example") to its package name. Kinds 10 (work
 * profile) and 11 (parent user) come from two call sites and do the same.
 */
public final class MapLambda implements Function1<MatchResult, String> {
    public final int kind;

    public MapLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final String invoke(MatchResult match) {
        String line = StringsKt.trim((CharSequence) match.getValue()).toString();
        return StringsKt.removePrefix(line, (CharSequence) "package:");
    }
}
