// Stand-in for Compose foundation's HandleState: which text handles a text field shows.
package unnamed;

public enum HandleState {
    None,
    Selection,
    Cursor
}
