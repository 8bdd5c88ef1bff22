/*
 * How high a chip that can be selected (filter, input) is raised, in dp.
 */
package unnamed;

public final class SelectableChipElevation extends ChipElevation {
    public SelectableChipElevation(float elevation) {
        super(elevation);
    }
}
