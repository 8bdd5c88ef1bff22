/*
 * How high a chip is raised, in dp.
 */
package unnamed;

public class ChipElevation {
    public final float elevation;

    public ChipElevation(float elevation) {
        this.elevation = elevation;
    }
}
