/*
 * Serves a preview's surface request from its SurfaceView: the request is served once the view's
 * surface is valid at the requested size; an earlier request is cancelled by a new one.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class SurfaceRequestHandler {
    public final CameraPreviewController owner;
    public PreviewRequest request;
    public SurfaceCallback listener;
    public Size resolution;
    public boolean surfaceProvided;
    public boolean pendingRelease;

    public SurfaceRequestHandler(CameraPreviewController owner) {
        this.owner = owner;
    }

    public void cancelPreviousRequest() {
        if (this.request != null && !this.surfaceProvided) {
            this.request.cancel();
        }
        this.request = null;
    }

    public boolean tryProvideSurface() {
        SurfaceHolder holder = this.owner.surfaceView.getHolder();
        Surface surface = holder.getSurface();
        Rect frame = holder.getSurfaceFrame();
        if (this.surfaceProvided || this.request == null || surface == null || !surface.isValid() || frame == null
                || frame.width() != this.resolution.getWidth() || frame.height() != this.resolution.getHeight()) {
            return false;
        }
        this.request.completion.complete(surface);
        this.surfaceProvided = true;
        if (this.listener != null) {
            this.listener.onSurfaceProvided(surface);
        }
        return true;
    }
}
