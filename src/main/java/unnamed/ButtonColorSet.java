/*
 * A button's four colours as packed colour longs: container, content, and both when disabled.
 */
package unnamed;

public final class ButtonColorSet {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** Each given colour replaces the default unless it is unspecified. */
    public ButtonColorSet withOverrides(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        // Example: passing Color2.UNSPECIFIED for all but contentColor keeps three colours from
        // this set and takes the given content colour; this set itself is not changed.
        return new ButtonColorSet(pick(containerColor, this.containerColor), pick(contentColor, this.contentColor),
            pick(disabledContainerColor, this.disabledContainerColor), pick(disabledContentColor, this.disabledContentColor));
    }

    /**
     * The comparison goes through Color2.equivalent against Color2.UNSPECIFIED rather than ==, so
     * only a colour that Color2.equivalent matches to UNSPECIFIED falls back to the default.
     */
    private static long pick(long color, long fallback) {
        return Color2.equivalent(color, Color2.UNSPECIFIED) ? fallback : color;
    }

    @Override
    public String toString() {
        // Each colour is written through Color2.describe, in field order.
        return "ButtonColors(" + Color2.describe(containerColor) + ", " + Color2.describe(contentColor) + ", "
            + Color2.describe(disabledContainerColor) + ", " + Color2.describe(disabledContentColor) + ")";
    }
}
