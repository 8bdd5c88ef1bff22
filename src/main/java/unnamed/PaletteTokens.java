/*
 * Reads the colour of one colour token from a palette.
 */
package unnamed;

public final class PaletteTokens {
    public static long colorFor(ColorPalette palette, int token) {
        return palette.colors[token];
    }
}
