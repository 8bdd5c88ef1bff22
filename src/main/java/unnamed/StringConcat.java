/*
 * Joins a number between a prefix and a suffix.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
