/*
 * Converts an Android colour from the props to a packed colour; null when the props give none.
 */
package unnamed;

import android.graphics.Color;

public final class ColorConversions {
    public static PropColor toColor2(Color color) {
        return color == null ? null : new PropColor(ColorConverter.toColorLong(color));
    }
}
