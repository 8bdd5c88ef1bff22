/*
 * The value a text field edits: its text.
 */
package unnamed;

public final class FieldText {
    public final String text;

    public FieldText(String text) {
        this.text = text;
    }
}
