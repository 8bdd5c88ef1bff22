/*
 * The video-track adapters of a peer connection by track id, and the timer their stats tasks
 * run on; as a paint, the paint text highlights are drawn with.
 */
package unnamed;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class TrackSinkRegistry {
    public final Map<String, VideoTrackAdapter> adapters = new HashMap<>();
    public final Timer timer = new Timer("TrackSinkRegistry", true);
    /* As a paint: the paint text highlights are drawn with. */
    public final Paint paint = new Paint();

    /* Sets the paint's colour from a packed colour. */
    public void setColor(long color) {
        long srgb = Color2.convert(color, ColorSpaces.srgb);
        paint.setColor(android.graphics.Color.argb(Color2.getAlpha(srgb), Color2.getRed(srgb), Color2.getGreen(srgb), Color2.getBlue(srgb)));
    }
}
