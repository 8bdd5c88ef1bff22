/*
 * A text field's colours: the cursor colour, and the cursor colour in error (packed colour longs).
 */
package unnamed;

public final class TextFieldColors {
    public final long cursorColor;
    public final long errorCursorColor;

    public TextFieldColors(long cursorColor, long errorCursorColor) {
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
    }
}
