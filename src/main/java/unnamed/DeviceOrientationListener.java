/*
 * Turns the device's tilt in degrees into the nearest EXIF orientation code and stores it in the
 * shared holder; enabling and disabling are recorded there too.
 */
package unnamed;

import android.content.Context;
import android.media.ExifInterface;
import android.view.OrientationEventListener;

public final class DeviceOrientationListener extends OrientationEventListener {
    private static final int[] CODES = {ExifInterface.ORIENTATION_NORMAL, ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_ROTATE_270};
    private final OrientationListenerHolder holder;

    public DeviceOrientationListener(OrientationListenerHolder holder, Context context, int rate) {
        super(context, rate);
        this.holder = holder;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees != ORIENTATION_UNKNOWN) {
            holder.orientation = CODES[((degrees + 45) / 90) % 4];
        }
    }

    @Override
    public void enable() {
        super.enable();
        holder.enabled = true;
    }

    @Override
    public void disable() {
        super.disable();
        holder.enabled = false;
    }
}
