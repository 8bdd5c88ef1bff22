/*
 * A camera preview shown in a SurfaceView, and the handler that serves the camera's surface
 * requests from it.
 */
package unnamed;

import android.view.SurfaceView;

public final class CameraPreviewController {
    public final SurfaceView surfaceView;
    public final SurfaceRequestHandler requestHandler;

    public CameraPreviewController(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.requestHandler = new SurfaceRequestHandler(this);
    }
}
