/*
 * The full, upright frame behind a converted camera image.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapFactoryUtils {
    private BitmapFactoryUtils() {
    }

    public static Bitmap fromFrame(FrameConverter frame) {
        return frame.bitmap;
    }
}
