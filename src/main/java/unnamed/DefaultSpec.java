/*
 * Holds one shared ConfigSpec, built with argument 0, for reuse.
 */
package unnamed;

public abstract class DefaultSpec {
    public static final ConfigSpec defaultSpec = new ConfigSpec(0);
}
