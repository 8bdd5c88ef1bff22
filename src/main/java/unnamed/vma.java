/*
 * An animation spec with its visibility threshold.
 */
package unnamed;

public final class vma {
    public final gy7 threshold;

    public vma(gy7 threshold) {
        this.threshold = threshold;
    }
}
