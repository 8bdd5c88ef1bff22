/*
 * The default button shape: the theme's button shape, read from the composer.
 */
package unnamed;

public final class ShapeProvider {
    public static Elevation defaultShape(cl4 composer, int changed) {
        return ((ThemeValues) composer.j(ThemeLocals.current)).buttonShape;
    }
}
