/*
 * The UiManager of a React context: it starts an activity for an ActivityHost with request code 42
 * and registers one ActivityResultListener for that host, which hands the result over and then
 * unregisters itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.ReactContext;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ReactUiManager implements UiManager {
    public static final int REQUEST_CODE = 42;
    public final ReactContext reactContext;
    public final WeakHashMap<ActivityHost, ActivityEventListener> listeners = new WeakHashMap<>();

    public ReactUiManager(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    public void startForResult(ActivityHost host, Activity activity, Intent intent) {
        host.uiManager = this;
        ActivityEventListener old = listeners.remove(host);
        if (old != null) {
            reactContext.removeActivityEventListener(old);
        }
        ActivityEventListener listener = new ActivityResultListener(new WeakReference<>(host));
        listeners.put(host, listener);
        reactContext.addActivityEventListener(listener);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
