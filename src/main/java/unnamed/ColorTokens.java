/*
 * The chips' name for reading one colour token from a palette (see PaletteTokens).
 */
package unnamed;

public final class ColorTokens {
    public static long colorFor(ColorPalette palette, int token) {
        return PaletteTokens.colorFor(palette, token);
    }
}
