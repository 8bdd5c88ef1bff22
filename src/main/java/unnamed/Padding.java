/*
 * Padding values in dp; start and end are resolved for a layout direction.
 */
package unnamed;

public final class Padding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * Only Ltr takes the start field; every other direction reads end, so Padding(4, 0, 8, 0)
     * gives 8 here under Rtl.
     */
    public float startFor(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? start : end;
    }

    /**
     * The mirror of startFor: with Padding(4, 0, 8, 0) under Rtl this gives 4.
     */
    public float endFor(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? end : start;
    }

    @Override
    public String toString() {
        // Prints the stored fields in constructor order, unresolved for any direction.
        return "Padding(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
