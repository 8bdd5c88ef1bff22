/*
 * Work posted to an activity's UI thread. Kind 1 follows CallState.active: while a call is active
 * the activity shows over the lock screen, turns the screen on and keeps it on; otherwise those
 * window flags are cleared.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public final class ActivityTask implements Runnable {
    private static final int CALL_WINDOW_FLAGS = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (CallState.active) {
                activity.getWindow().addFlags(CALL_WINDOW_FLAGS);
            } else {
                activity.getWindow().clearFlags(CALL_WINDOW_FLAGS);
            }
        }
    }
}
