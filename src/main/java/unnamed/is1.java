/*
 * A colour converted from the props: its packed colour long.
 */
package unnamed;

public final class is1 {
    public final long a;

    public is1(long a) {
        this.a = a;
    }
}
