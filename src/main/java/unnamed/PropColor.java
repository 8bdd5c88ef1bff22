/*
 * A colour converted from the props: its packed colour long.
 */
package unnamed;

public final class PropColor {
    public final long color;

    public PropColor(long color) {
        this.color = color;
    }
}
