/*
 * Rebuilds StoredColor entries from stored text, one per non-blank line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/// Reads the stored colour lines ColorEntrySelector(27) writes; blank lines are skipped.
public final class EntryParser {
    private EntryParser() {
    }

    public static List parse(String text) {
        ArrayList entries = new ArrayList();
        for (String line : text.split("\n")) {
            if (line.isBlank()) {
                continue;
            }
            // Limit -1 keeps an empty trailing field, so a line ending in a tab still yields three
            // fields; fewer than three throws.
            String[] fields = line.split("\t", -1);
            entries.add(new StoredColor(fields[0], Long.parseUnsignedLong(fields[1], 16), Boolean.parseBoolean(fields[2])));
        }
        return entries;
    }
}
