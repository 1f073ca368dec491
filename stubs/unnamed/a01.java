// Stand-in for Compose foundation's Orientation under its R8 name a01.
package unnamed;

public enum a01 {
    Vertical,
    Horizontal
}
