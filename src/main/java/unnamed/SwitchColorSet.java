/*
 * A switch's sixteen colours (packed colour longs): for checked, unchecked, disabled checked and
 * disabled unchecked, each the thumb, track, border and icon colour.
 */
package unnamed;

/**
 * Immutable holder of the switch colours. SwitchDefaults.colors builds one per palette and caches
 * it on that palette, so every switch themed by the same palette shares one instance.
 */
public final class SwitchColorSet {
    /**
     * Colours for the enabled, checked state, stored as the packed colour longs they were given,
     * with no conversion.
     */
    public final long checkedThumb, checkedTrack, checkedBorder, checkedIcon;
    public final long uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon;
    /**
     * The two disabled rows hold their own colours, so nothing is derived from the enabled rows at
     * draw time.
     */
    public final long disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon;
    public final long disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon;

    /**
     * All sixteen parameters are positional longs, so the compiler cannot catch a swapped pair.
     * Callers such as SwitchDefaults.colors must pass them state by state (checked, unchecked,
     * disabled checked, disabled unchecked), each state as thumb, track, border, icon.
     */
    public SwitchColorSet(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb, long uncheckedTrack,
               long uncheckedBorder, long uncheckedIcon, long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder,
               long disabledCheckedIcon, long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder,
               long disabledUncheckedIcon) {
        this.checkedThumb = checkedThumb;
        this.checkedTrack = checkedTrack;
        this.checkedBorder = checkedBorder;
        this.checkedIcon = checkedIcon;
        this.uncheckedThumb = uncheckedThumb;
        this.uncheckedTrack = uncheckedTrack;
        this.uncheckedBorder = uncheckedBorder;
        this.uncheckedIcon = uncheckedIcon;
        this.disabledCheckedThumb = disabledCheckedThumb;
        this.disabledCheckedTrack = disabledCheckedTrack;
        this.disabledCheckedBorder = disabledCheckedBorder;
        this.disabledCheckedIcon = disabledCheckedIcon;
        this.disabledUncheckedThumb = disabledUncheckedThumb;
        this.disabledUncheckedTrack = disabledUncheckedTrack;
        this.disabledUncheckedBorder = disabledUncheckedBorder;
        this.disabledUncheckedIcon = disabledUncheckedIcon;
    }
}
