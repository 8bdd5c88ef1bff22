/*
 * A shape made of two shape tokens, the first for the low corners and the second for the high.
 */
package unnamed;

public final class zob {
    public final eu9 low;
    public final eu9 high;

    public zob(eu9 low, eu9 high) {
        this.low = low;
        this.high = high;
    }
}
