/*
 * Turns a colour from the props into a Color2; null when the props give none.
 */
package unnamed;

import android.graphics.Color;

public final class ColorParser {
    public static Color2 parse(Color color) {
        return color == null ? null : new Color2(ColorConverter.toColorLong(color));
    }
}
