/*
 * The input chip's defaults: elevation and border as the filter chip's.
 */
package unnamed;

public final class InputChipStyle {
    public static SelectableChipElevation elevation(float elevation, int defaultMask) {
        return FilterChipStyle.elevation(elevation, defaultMask);
    }

    public static ChipBorder border(boolean enabled, boolean selected, float width, ComposerImpl composer, int changed) {
        return AssistChipStyle.outline(composer, enabled, selected, width);
    }
}
