/*
 * Warnings from the media helpers, written to the platform log under the helper's tag.
 */
package unnamed;

import android.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
