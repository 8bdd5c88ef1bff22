/*
 * A chip's colours: container, label and icons, enabled and disabled. copy replaces each colour
 * that is given and keeps the current one where Color2.UNSPECIFIED is given.
 */
package unnamed;

/**
 * Holds eight packed colours covering a chip's enabled and disabled states, and builds variants by
 * copying with per-slot overrides.
 */
public class ChipColors {
    public final long containerColor;
    public final long labelColor;
    public final long leadingIconContentColor;
    public final long trailingIconContentColor;
    public final long disabledContainerColor;
    public final long disabledLabelColor;
    public final long disabledLeadingIconContentColor;
    public final long disabledTrailingIconContentColor;

    /**
     * Takes the enabled colours first, then the disabled ones, each group in the same container,
     * label, leading icon, trailing icon order.
     */
    public ChipColors(long containerColor, long labelColor, long leadingIconContentColor, long trailingIconContentColor,
            long disabledContainerColor, long disabledLabelColor, long disabledLeadingIconContentColor, long disabledTrailingIconContentColor) {
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.leadingIconContentColor = leadingIconContentColor;
        this.trailingIconContentColor = trailingIconContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledLabelColor = disabledLabelColor;
        this.disabledLeadingIconContentColor = disabledLeadingIconContentColor;
        this.disabledTrailingIconContentColor = disabledTrailingIconContentColor;
    }

    /**
     * Compares the whole packed long, so only that exact value counts as absent; any other long,
     * whatever colour space it carries, replaces the current colour.
     */
    static long or(long color, long current) {
        return color != Color2.UNSPECIFIED ? color : current;
    }

    /**
     * Returns a new instance and leaves this one unchanged, so passing UNSPECIFIED for all eight
     * gives a copy equal field by field to this one. All eight parameters are longs in constructor
     * order, so swapping two of them still compiles but puts the colours in the wrong slots.
     */
    public ChipColors copy(long containerColor, long labelColor, long leadingIconContentColor, long trailingIconContentColor,
            long disabledContainerColor, long disabledLabelColor, long disabledLeadingIconContentColor, long disabledTrailingIconContentColor) {
        return new ChipColors(or(containerColor, this.containerColor), or(labelColor, this.labelColor),
                or(leadingIconContentColor, this.leadingIconContentColor), or(trailingIconContentColor, this.trailingIconContentColor),
                or(disabledContainerColor, this.disabledContainerColor), or(disabledLabelColor, this.disabledLabelColor),
                or(disabledLeadingIconContentColor, this.disabledLeadingIconContentColor),
                or(disabledTrailingIconContentColor, this.disabledTrailingIconContentColor));
    }
}
