/*
 * Log lines built from parts.
 */
package unnamed;

import android.util.Log;

public final class StringLogger {
    private StringLogger() {
    }

    /** Writes first + second as a warning under tag (the tag comes last). */
    public static void logConcat(String first, String second, String tag) {
        Log.w(tag, first + second);
    }

    public static String format(String first, float a, String second, float b, String third) {
        return first + a + second + b + third;
    }
}
