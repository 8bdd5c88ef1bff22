/*
 * The base for wrappers that expose one value through getValue and print that value as their
 * string form.
 */
package unnamed;

public abstract class ValueWrapper {
    public final int variant;

    public abstract Object getValue();

    @Override
    public String toString() {
        // The constructor always sets variant to 1, so toString returns getValue().toString() and
        // throws if the value is null.
        switch (this.variant) {
            case 1:
                return getValue().toString();
            default:
                return super.toString();
        }
    }

    public ValueWrapper() {
        this.variant = 1;
    }

}
