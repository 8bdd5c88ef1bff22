/*
 * The theme as the chips read it: its colour palette.
 */
package unnamed;

public class ThemeState {
    public final ColorPalette colorPalette;

    public ThemeState(ColorPalette colorPalette) {
        this.colorPalette = colorPalette;
    }
}
