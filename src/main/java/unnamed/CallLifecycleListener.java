/*
 * Follows the host's main activity: on resume it becomes the activity that CallState refers to and
 * incoming-call notifications are suppressed, since the app shows the call itself; on pause they
 * are allowed again.
 */
package unnamed;

import android.app.Activity;

import expo.modules.core.interfaces.ReactActivityLifecycleListener;

import java.lang.ref.WeakReference;

public final class CallLifecycleListener implements ReactActivityLifecycleListener {
    @Override
    public void onResume(Activity activity) {
        CallState.activityRef = new WeakReference<>(activity);
        CallState.suppressed = true;
    }

    @Override
    public void onPause(Activity activity) {
        CallState.suppressed = false;
    }
}
