/*
 * Joins text and numbers into one message.
 */
package unnamed;

public final class StringLogger {
    private StringLogger() {
    }

    public static String format(String first, float a, String second, float b, String third) {
        return first + a + second + b + third;
    }
}
