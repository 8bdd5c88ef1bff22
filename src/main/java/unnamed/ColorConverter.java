/*
 * Turns an Android colour from the props into a packed sRGB colour long (the 32-bit ARGB in the
 * high half, colour space 0 in the low bits); a missing colour becomes Color2.UNSPECIFIED.
 */
package unnamed;

import android.graphics.Color;

public final class ColorConverter {
    public static long toColorLong(Color color) {
        return color == null ? Color2.UNSPECIFIED : ColorUtils.fromInt(color.toArgb());
    }
}
