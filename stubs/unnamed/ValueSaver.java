// Stand-in for Compose runtime-saveable's Saver (not served): turns a value into a saveable form and back.
package unnamed;

public interface ValueSaver {
    /** The saveable form of value, or null when nothing should be saved. */
    Object save(SaveScope scope, Object value);

    /** The value rebuilt from what save returned. */
    Object restore(Object value);
}
