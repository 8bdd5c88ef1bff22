/*
 * The colours of a chip that can be selected: a chip's colours plus the selected container, label
 * and icons. copy keeps the current colour where Color2.UNSPECIFIED is given.
 */
package unnamed;

import static unnamed.ChipColors.or;

/**
 * The eight unselected and disabled colours sit in a nested ChipColors, while the five selected
 * colours are kept here as packed colour longs; every field is final.
 */
public final class SelectableChipColors {
    public final ChipColors unselected;
    public final long selectedContainerColor;
    public final long disabledSelectedContainerColor;
    public final long selectedLabelColor;
    public final long selectedLeadingIconColor;
    public final long selectedTrailingIconColor;

    public SelectableChipColors(long containerColor, long labelColor, long leadingIconColor, long trailingIconColor,
            long disabledContainerColor, long disabledLabelColor, long disabledLeadingIconColor, long disabledTrailingIconColor,
            long selectedContainerColor, long disabledSelectedContainerColor, long selectedLabelColor, long selectedLeadingIconColor,
            long selectedTrailingIconColor) {
        // Grouping the first eight colours into one ChipColors lets copy hand their merging to
        // ChipColors.copy instead of repeating it here.
        this.unselected = new ChipColors(containerColor, labelColor, leadingIconColor, trailingIconColor, disabledContainerColor,
                disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor);
        this.selectedContainerColor = selectedContainerColor;
        this.disabledSelectedContainerColor = disabledSelectedContainerColor;
        this.selectedLabelColor = selectedLabelColor;
        this.selectedLeadingIconColor = selectedLeadingIconColor;
        this.selectedTrailingIconColor = selectedTrailingIconColor;
    }

    public SelectableChipColors copy(long containerColor, long labelColor, long leadingIconColor, long trailingIconColor,
            long disabledContainerColor, long disabledLabelColor, long disabledLeadingIconColor, long disabledTrailingIconColor,
            long selectedContainerColor, long disabledSelectedContainerColor, long selectedLabelColor, long selectedLeadingIconColor,
            long selectedTrailingIconColor) {
        // The eight base colours are merged by ChipColors.copy against unselected, and the merged
        // values are then read back field by field below.
        ChipColors base = unselected.copy(containerColor, labelColor, leadingIconColor, trailingIconColor, disabledContainerColor,
                disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor);
        // Arguments must follow the constructor order (base colours first, then the five selected
        // ones). Each selected colour goes through or(given, current), so passing
        // Color2.UNSPECIFIED for selectedLabelColor keeps this.selectedLabelColor while any other
        // value replaces it. A new object is returned and this one is left unchanged.
        return new SelectableChipColors(base.containerColor, base.labelColor, base.leadingIconContentColor, base.trailingIconContentColor,
                base.disabledContainerColor, base.disabledLabelColor, base.disabledLeadingIconContentColor,
                base.disabledTrailingIconContentColor, or(selectedContainerColor, this.selectedContainerColor),
                or(disabledSelectedContainerColor, this.disabledSelectedContainerColor), or(selectedLabelColor, this.selectedLabelColor),
                or(selectedLeadingIconColor, this.selectedLeadingIconColor), or(selectedTrailingIconColor, this.selectedTrailingIconColor));
    }
}
