/*
 * Argument checks: d throws IllegalArgumentException with the message when the condition is false.
 */
package unnamed;

public final class ldf {
    private ldf() {
    }

    public static void d(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
