/*
 * The value a text field edits: its text.
 */
package unnamed;

public final class mab {
    public final String text;

    public mab(String text) {
        this.text = text;
    }
}
