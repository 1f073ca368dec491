// Stand-in for Compose foundation's selection Handle.
package unnamed;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
