/*
 * A shape token, by its index.
 */
package unnamed;

public final class eu9 {
    public final int token;

    public eu9(int token) {
        this.token = token;
    }
}
