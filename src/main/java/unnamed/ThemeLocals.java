/*
 * The composition local that carries the theme; without a provided theme it gives the baseline
 * palette and fully rounded buttons.
 */
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocal current = new CompositionLocal(
        () -> new ThemeValues(new ColorPalette(ColorPalette.BASELINE), new Elevation("full", 50f)));
    /** The chips' name for the same theme local. */
    public static final CompositionLocal localTheme = current;
}
