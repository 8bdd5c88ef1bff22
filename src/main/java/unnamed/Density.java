/*
 * A screen density: pixels per dp.
 */
package unnamed;

public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }
}
