package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What the stored colour list is sorted and written by: 23 stale entries last, 24 name, 25 colour,
 * and 27 the stored line (name, colour, stale, tab-separated) that EntryParser reads back.
 */
public final class ColorEntrySelector implements Function1 {
    public final int kind;

    public ColorEntrySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        StoredColor entry = (StoredColor) obj;
        switch (kind) {
            case 23:
                return entry.stale;
            case 24:
                return entry.name;
            case 25:
                return entry.color;
            default:
                return entry.name + "\t" + Long.toHexString(entry.color) + "\t" + entry.stale;
        }
    }
}
