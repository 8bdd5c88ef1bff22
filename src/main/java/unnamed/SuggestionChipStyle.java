/*
 * The suggestion chip's defaults: the same size, elevation and border as the assist chip.
 */
package unnamed;

public final class SuggestionChipStyle {
    public static final ChipMetric defaults = AssistChipStyle.defaults;

    public static ChipElevation elevation(float elevation, int defaultMask) {
        return AssistChipStyle.elevation(elevation, defaultMask);
    }

    public static ChipBorder border(boolean enabled, float width, ComposerImpl composer, int changed) {
        return AssistChipStyle.outline(composer, enabled, false, width);
    }
}
