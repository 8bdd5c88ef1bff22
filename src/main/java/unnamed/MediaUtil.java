/*
 * Facts about the device the media helpers run on: info names device, model, maker and SDK level.
 */
package unnamed;

import android.os.Build;

public final class MediaUtil {
    public static final String info = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private MediaUtil() {
    }
}
