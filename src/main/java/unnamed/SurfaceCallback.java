/*
 * Told when a preview surface has been handed to the camera.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceCallback {
    void onSurfaceProvided(Surface surface);
}
