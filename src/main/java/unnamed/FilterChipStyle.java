/*
 * The filter chip's defaults: its size, its elevation (flat unless given) and its border, which a
 * selected chip does not show.
 */
package unnamed;

public final class FilterChipStyle {
    public static final ChipMetric defaults = new ChipMetric(32f, 18f);

    public static SelectableChipElevation elevation(float elevation, int defaultMask) {
        return new SelectableChipElevation((defaultMask & 1) != 0 ? 0f : elevation);
    }

    public static ChipBorder border(boolean enabled, boolean selected, float width, ComposerImpl composer, int changed) {
        return AssistChipStyle.outline(composer, enabled, selected, width);
    }
}
