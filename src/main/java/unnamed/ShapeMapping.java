/*
 * Maps the shape name a view's props give to a shape; an unknown or missing name gives null, so
 * the caller falls back to the theme's shape.
 */
package unnamed;

public final class ShapeMapping {
    public static Elevation fromShape(String shape) {
        if (shape == null) {
            return null;
        }
        switch (shape) {
            case "rectangle":
                return new Elevation("rectangle", 0f);
            case "circle":
                return new Elevation("circle", 50f);
            case "pill":
                return new Elevation("full", 50f);
            case "rounded":
                return new Elevation("rounded", 12f);
            default:
                return null;
        }
    }
}
