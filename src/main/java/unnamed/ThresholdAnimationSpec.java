/*
 * An animation spec with its visibility threshold.
 */
package unnamed;

public final class ThresholdAnimationSpec {
    public final VisibilityThreshold threshold;

    public ThresholdAnimationSpec(VisibilityThreshold threshold) {
        this.threshold = threshold;
    }
}
