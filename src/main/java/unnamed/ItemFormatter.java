package unnamed;

import kotlin.jvm.functions.Function1;

/// Writes a TaggedItem as one tab-separated line (package, id, tag, enabled) that ItemParser reads back.
public final class ItemFormatter implements Function1 {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        TaggedItem item = (TaggedItem) obj;
        return item.packageName + "\t" + item.id + "\t" + (item.tag == null ? "" : item.tag) + "\t" + item.enabled;
    }
}
