/*
 * The pixels of a camera frame's image as a Bitmap, as the sensor delivered them.
 */
package unnamed;

import android.graphics.Bitmap;

public final class FrameBitmaps {
    private FrameBitmaps() {
    }

    public static Bitmap toBitmap(CameraFrame frame) {
        return FrameConverter.convert(frame.getImage(), 0).bitmap;
    }
}
