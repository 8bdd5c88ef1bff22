/*
 * The assist chip's defaults: its size, its elevation (flat unless given) and its border, the
 * theme's outline colour, or on-surface at 12% when disabled.
 */
package unnamed;

public final class AssistChipStyle {
    public static final ChipMetric defaults = new ChipMetric(32f, 18f);

    /* Bit 0 of defaultMask set: the elevation was not given, so the chip is flat. */
    public static ChipElevation elevation(float elevation, int defaultMask) {
        return new ChipElevation((defaultMask & 1) != 0 ? 0f : elevation);
    }

    public static ChipBorder border(boolean enabled, float width, ComposerImpl composer, int changed) {
        return outline(composer, enabled, false, width);
    }

    /* A selected chip has no visible outline (transparent). */
    static ChipBorder outline(ComposerImpl composer, boolean enabled, boolean selected, float width) {
        ColorPalette palette = ((ThemeState) composer.consume(ThemeLocals.localTheme)).colorPalette;
        long color = selected ? Color2.TRANSPARENT
                : enabled ? ColorTokens.colorFor(palette, 23) : Color2.withAlpha(ColorTokens.colorFor(palette, 17), 0.12f);
        return BorderFactory.create(color, width);
    }
}
