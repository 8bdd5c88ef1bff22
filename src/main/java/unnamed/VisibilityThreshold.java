/*
 * A visibility threshold: two floats packed in one long.
 */
package unnamed;

public final class VisibilityThreshold {
    public final long threshold;

    public VisibilityThreshold(long threshold) {
        this.threshold = threshold;
    }
}
