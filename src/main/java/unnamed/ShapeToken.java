/*
 * A shape token, by its index.
 */
package unnamed;

public final class ShapeToken {
    public final int token;

    public ShapeToken(int token) {
        this.token = token;
    }
}
