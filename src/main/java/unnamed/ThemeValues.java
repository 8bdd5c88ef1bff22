/*
 * The current theme as composables read it: its colour palette and the shape buttons take by
 * default.
 */
package unnamed;

public final class ThemeValues extends ThemeState {
    public final ColorPalette palette;
    public final Elevation buttonShape;

    public ThemeValues(ColorPalette palette, Elevation buttonShape) {
        super(palette);
        this.palette = palette;
        this.buttonShape = buttonShape;
    }
}
