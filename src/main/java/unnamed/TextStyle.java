/*
 * A text style; only passed through.
 */
package unnamed;

public class TextStyle {
    /* The background colour; 16 is the unspecified colour. */
    public long background = 16;

    public long getBackground() {
        return background;
    }
}
