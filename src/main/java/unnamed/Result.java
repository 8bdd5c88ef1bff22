/*
 * A result of a given kind carrying a value.
 */
package unnamed;

public final class Result {
    public final int kind;
    public final Object value;

    public Result(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
