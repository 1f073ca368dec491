/*
 * Turns text into TaggedItems, one per non-blank line, and reads an empty tag field as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/// Reads the lines ItemFormatter writes; blank lines are skipped.
public final class ItemParser {
    private ItemParser() {
    }

    public static List parse(String text) {
        ArrayList items = new ArrayList();
        for (String line : text.split("\n")) {
            if (line.isBlank()) {
                continue;
            }
            // Limit -1 keeps trailing empty fields, so a line with no tag still has four.
            String[] fields = line.split("\t", -1);
            items.add(new TaggedItem(fields[0], Integer.parseInt(fields[1]), fields[2].isEmpty() ? null : fields[2], Boolean.parseBoolean(fields[3])));
        }
        return items;
    }
}
