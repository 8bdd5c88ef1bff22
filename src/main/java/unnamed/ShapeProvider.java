/*
 * The default button shape: the theme's button shape, read from the composer.
 */
package unnamed;

public final class ShapeProvider {
    public static Elevation defaultShape(ComposerImpl composer, int changed) {
        return ((ThemeValues) composer.consume(ThemeLocals.current)).buttonShape;
    }
}
