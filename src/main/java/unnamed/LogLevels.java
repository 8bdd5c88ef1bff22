/*
 * The lowest Android log priority written by the frame code (warn unless lowered).
 */
package unnamed;

import android.util.Log;

public final class LogLevels {
    public static volatile int minimumLevel = Log.WARN;

    private LogLevels() {
    }

    public static boolean isLoggable(int level) {
        return minimumLevel <= level;
    }
}
