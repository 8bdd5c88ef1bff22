/*
 * A text field's colours: i the cursor colour, j the cursor colour in error (packed colour longs).
 */
package unnamed;

public final class z6b {
    public final long i;
    public final long j;

    public z6b(long i, long j) {
        this.i = i;
        this.j = j;
    }
}
