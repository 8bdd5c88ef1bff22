/*
 * The clockwise turn, in degrees, that brings a frame of the given orientation upright.
 */
package unnamed;

import com.jalderix.nitro.camera.CameraOrientation;

public final class CameraOrientations {
    private CameraOrientations() {
    }

    public static float toDegrees(CameraOrientation orientation) {
        return orientation.getRotation();
    }
}
