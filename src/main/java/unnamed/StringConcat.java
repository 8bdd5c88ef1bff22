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

    public static String join(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /* Ends a clipped draw: restores the canvas saved before the clip and the context's size. */
    public static void restoreSize(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
