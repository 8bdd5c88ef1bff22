/*
 * The measure policy of a row with leading and trailing items: the extra offset of the trailing
 * items, or null to use the measured one.
 */
package unnamed;

public final class RowMeasurePolicy {
    public final CurrentValue extraOffset;

    public RowMeasurePolicy(CurrentValue extraOffset) {
        this.extraOffset = extraOffset;
    }
}
