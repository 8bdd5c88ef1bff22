/*
 * Handlers for the media helpers: forCurrentThread gives a Handler on the calling thread's looper, or on the main
 * looper when the thread has none.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    private Handlers() {
    }

    public static Handler forCurrentThread(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
