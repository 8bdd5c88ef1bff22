/*
 * The switch's default colours from the theme palette, built once per palette.
 */
package unnamed;

public final class SwitchDefaults {
    /**
     * Reads the palette from the current theme. The first call for a palette builds the set and
     * stores it in p.switchColors; later calls return that same cached object.
     */
    public static SwitchColorSet colors(ComposerImpl composer) {
        ColorPalette p = ((ThemeValues) composer.consume(ThemeLocals.current)).palette;
        if (p.switchColors == null) {
            long onSurface = PaletteTokens.colorFor(p, 17);
            long highest = PaletteTokens.colorFor(p, 38);
            long outline = PaletteTokens.colorFor(p, 23);
            // Both checked borders are transparent. Unchecked thumb and border share outline, and
            // unchecked track and icon share highest. Every disabled colour except the checked
            // thumb is onSurface or highest faded to 12% or 38% alpha.
            p.switchColors = new SwitchColorSet(PaletteTokens.colorFor(p, 9), PaletteTokens.colorFor(p, 25), Color2.TRANSPARENT,
                PaletteTokens.colorFor(p, 10), outline, highest, outline, highest, PaletteTokens.colorFor(p, 34),
                Color2.withAlpha(onSurface, 0.12F), Color2.TRANSPARENT, Color2.withAlpha(onSurface, 0.38F),
                Color2.withAlpha(onSurface, 0.38F), Color2.withAlpha(highest, 0.12F), Color2.withAlpha(onSurface, 0.12F),
                Color2.withAlpha(highest, 0.38F));
        }
        return p.switchColors;
    }
}
