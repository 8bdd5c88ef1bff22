/*
 * A solid colour brush.
 */
package unnamed;

public final class vja {
    public final long color;

    public vja(long color) {
        this.color = color;
    }
}
