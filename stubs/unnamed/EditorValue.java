// Stand-in for Compose text's TextFieldValue: text, selection (packed TextRange) and composition (boxed TextRange or null).
package unnamed;

public final class EditorValue {
    public final String text;
    public final long selection;
    public final Object composition;

    public EditorValue(String text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
