// Stand-in for Compose foundation's LegacyTextFieldState: its text delegate and its last layout (null before one).
package unnamed;

public final class LegacyTextState {
    public final TextDelegate textDelegate;
    public LayoutResult layout;

    public LegacyTextState(TextDelegate textDelegate) {
        this.textDelegate = textDelegate;
    }

    public LayoutResult layoutResult() {
        return layout;
    }
}
