/*
 * The measure defaults object the row placement reads.
 */
package unnamed;

public final class MeasureDefaults {
    public static final MeasureDefaults INSTANCE = new MeasureDefaults();
}
