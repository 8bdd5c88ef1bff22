/*
 * A colour converted from the props: its packed colour long.
 */
package unnamed;

public final class PropColor {
    public final long a;

    public PropColor(long a) {
        this.a = a;
    }
}
