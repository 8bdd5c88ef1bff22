/*
 * Converts an Android colour from the props to a packed colour; null when the props give none.
 */
package unnamed;

import android.graphics.Color;

public final class ColorConversions {
    public static is1 toColor2(Color color) {
        return color == null ? null : new is1(ColorConverter.toColorLong(color));
    }
}
