/*
 * State kept across compositions, built from the inputs it depends on: the supplier, the layout
 * direction, the flag and the density.
 */
package unnamed;

public final class RememberedState {
    public final CallSupplier supplier;
    public final LayoutDirection layoutDirection;
    public final boolean flag;
    public final Direction density;

    public RememberedState(CallSupplier supplier, LayoutDirection layoutDirection, boolean flag, Direction density) {
        this.supplier = supplier;
        this.layoutDirection = layoutDirection;
        this.flag = flag;
        this.density = density;
    }
}
