/*
 * A text field's colours: i the cursor colour, j the cursor colour in error (packed colour longs).
 */
package unnamed;

public final class TextFieldColors {
    public final long i;
    public final long j;

    public TextFieldColors(long i, long j) {
        this.i = i;
        this.j = j;
    }
}
