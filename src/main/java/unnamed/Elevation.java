/*
 * A component shape (the buttons take it as their shape): its corner style and corner size, in dp
 * or, for "full" and "circle", in percent of the height.
 */
package unnamed;

public final class Elevation {
    public final String corners;
    public final float size;

    public Elevation(String corners, float size) {
        this.corners = corners;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Elevation && ((Elevation) o).corners.equals(corners) && ((Elevation) o).size == size;
    }

    @Override
    public int hashCode() {
        return corners.hashCode() * 31 + Float.hashCode(size);
    }

    @Override
    public String toString() {
        return "Shape(" + corners + ", " + size + ")";
    }
}
