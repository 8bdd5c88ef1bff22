/*
 * Listens for React Native activity results for an ActivityHost held only weakly, so the listener
 * does not keep the host alive. A result with request code 42 is passed to the host. The host's
 * listener is then removed from the ReactContext and from the UI manager's WeakHashMap, so it runs
 * once per registration.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.ReactContext;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ActivityResultListener implements ActivityEventListener {
    public final WeakReference<ActivityHost> ownerRef;

    public ActivityResultListener(WeakReference<ActivityHost> ownerRef) {
        this.ownerRef = ownerRef;
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ActivityHost owner = ownerRef.get();
        // Results are ignored once the host has been collected or when the request code is
        // anything other than 42.
        if (owner != null && requestCode == 42) {
            owner.handleResult(resultCode);
            UiManager uiManager = owner.uiManager;
            if (uiManager == null) {
                // The host must have its UI manager set before a result arrives, and a missing
                // manager throws.
                UnreachableSignal.fail("mUIManager");
                throw null;
            }
            ReactUiManager reactUiManager = (ReactUiManager) uiManager;
            ReactContext reactContext = reactUiManager.reactContext;
            WeakHashMap listeners = reactUiManager.listeners;
            // Unregister the listener that was registered for this owner
            reactContext.removeActivityEventListener((ActivityEventListener) listeners.get(owner));
            listeners.remove(owner);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        ActivityHost owner = ownerRef.get();
    }
}
