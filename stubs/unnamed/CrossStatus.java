// Stand-in for Compose foundation's selection CrossStatus.
package unnamed;

/** CROSSED: the start handle is after the end handle; COLLAPSED: both at one offset. */
public enum CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
