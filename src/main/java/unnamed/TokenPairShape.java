/*
 * A shape made of two shape tokens, the first for the low corners and the second for the high.
 */
package unnamed;

public final class TokenPairShape {
    public final ShapeToken low;
    public final ShapeToken high;

    public TokenPairShape(ShapeToken low, ShapeToken high) {
        this.low = low;
        this.high = high;
    }
}
