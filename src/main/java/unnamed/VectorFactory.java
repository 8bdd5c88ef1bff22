/*
 * A spring animation spec: damping ratio, stiffness and the visibility threshold below which the
 * animation counts as settled. create takes a mask of the arguments left to their defaults (bit 0
 * damping ratio 1, no bounce; bit 1 stiffness 1500, medium; bit 2 threshold null).
 */
package unnamed;

public final class VectorFactory implements Flow {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public VectorFactory(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public static Flow create(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
        return new VectorFactory((defaultsMask & 1) != 0 ? 1f : dampingRatio, (defaultsMask & 2) != 0 ? 1500f : stiffness, (defaultsMask & 4) != 0 ? null : visibilityThreshold);
    }
}
