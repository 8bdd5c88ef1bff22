/*
 * A visibility threshold: two floats packed in one long.
 */
package unnamed;

public final class gy7 {
    public final long threshold;

    public gy7(long threshold) {
        this.threshold = threshold;
    }
}
