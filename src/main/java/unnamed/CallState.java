/*
 * Shared call flags: whether a call is active, the activity the call code moves and restyles, and
 * whether incoming-call notifications are suppressed because that activity is in the foreground.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.Reference;

public final class CallState {
    public static volatile boolean active;
    public static volatile Reference<Activity> activityRef;
    public static volatile boolean suppressed;

    private CallState() {
    }
}
