/*
 * What one scan knows when it turns detected faces into results: the frame size, the factors to
 * the window's coordinates, which extras were asked for, auto mode, the camera and the device
 * orientation at that moment.
 */
package unnamed;

import com.jalderix.nitro.visioncamerafacedetection.CameraPosition;

public final class FaceScannerConfig {
    public final double width;
    public final double height;
    public final double scaleX;
    public final double scaleY;
    public final boolean landmarks;
    public final boolean contours;
    public final boolean classifications;
    public final boolean tracking;
    public final Boolean autoMode;
    public final CameraPosition cameraFacing;
    public final int orientation;

    public FaceScannerConfig(double width, double height, double scaleX, double scaleY, boolean landmarks, boolean contours, boolean classifications, boolean tracking, Boolean autoMode, CameraPosition cameraFacing, int orientation) {
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.landmarks = landmarks;
        this.contours = contours;
        this.classifications = classifications;
        this.tracking = tracking;
        this.autoMode = autoMode;
        this.cameraFacing = cameraFacing;
        this.orientation = orientation;
    }
}
