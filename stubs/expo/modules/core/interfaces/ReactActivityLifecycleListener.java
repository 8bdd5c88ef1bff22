// Stand-in for Expo's React activity lifecycle listener: the host calls it as the main activity resumes and pauses.
package expo.modules.core.interfaces;

import android.app.Activity;

public interface ReactActivityLifecycleListener {
  default void onResume(Activity activity) {
  }

  default void onPause(Activity activity) {
  }
}
