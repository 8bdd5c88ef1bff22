/*
 * Formatted logging for the frame and host code: a tag (a class's simple name or a given tag)
 * and a format with its arguments.
 */
package unnamed;

import android.util.Log;

public final class FrameLog {
    public static final FrameLog instance = new FrameLog();

    private FrameLog() {
    }

    public static void debugFrame(Class<?> source, String format, Object first, Object second) {
        Log.d(source.getSimpleName(), String.format(format, first, second));
    }

    public static void warn(String format, Object argument, Class<?> source) {
        Log.w(source.getSimpleName(), String.format(format, argument));
    }

    public static void info(String tag, String format, Object... arguments) {
        Log.i(tag, String.format(format, arguments));
    }
}
