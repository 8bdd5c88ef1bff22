/*
 * Button defaults: the content padding, and the elevated and filled colour sets taken from the
 * theme palette with any colours the props give laid over them.
 */
package unnamed;

public final class ButtonStyleDefaults {
    public static final Padding defaultPadding = new Padding(24f, 8f, 24f, 8f);

    public static ButtonColorSet buttonColors(long container, long content, long disabledContainer, long disabledContent, ComposerImpl composer) {
        return fromPalette(composer, 39, 25).withOverrides(container, content, disabledContainer, disabledContent);
    }

    public static ButtonColorSet filledButtonColors(long container, long content, long disabledContainer, long disabledContent, ComposerImpl composer, int changed) {
        return fromPalette(composer, 25, 9).withOverrides(container, content, disabledContainer, disabledContent);
    }

    private static ButtonColorSet fromPalette(ComposerImpl composer, int containerToken, int contentToken) {
        ColorPalette palette = ((ThemeValues) composer.consume(ThemeLocals.current)).palette;
        long onSurface = PaletteTokens.colorFor(palette, 17);
        return new ButtonColorSet(PaletteTokens.colorFor(palette, containerToken), PaletteTokens.colorFor(palette, contentToken),
            Color2.withAlpha(onSurface, 0.12F), Color2.withAlpha(onSurface, 0.38F));
    }
}
