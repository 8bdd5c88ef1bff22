/*
 * The theme's colour scheme: one packed colour per colour token (indexed by the token's ordinal),
 * plus the button colour sets built from it once and then kept.
 */
package unnamed;

public final class ColorPalette {
    /** The baseline light scheme, in token order (Background, Error, ... Primary at 25 ... Tertiary at 44). */
    public static final int[] BASELINE = {
        0xFFFEF7FF, 0xFFB3261E, 0xFFF9DEDC, 0xFFF5EFF7, 0xFFD0BCFF, 0xFF322F35, 0xFF1D1B20, 0xFFFFFFFF, 0xFF410E0B,
        0xFFFFFFFF, 0xFF21005D, 0xFF21005D, 0xFF4F378B, 0xFFFFFFFF, 0xFF1D192B, 0xFF1D192B, 0xFF4A4458, 0xFF1D1B20,
        0xFF49454F, 0xFFFFFFFF, 0xFF31111D, 0xFF31111D, 0xFF633B48, 0xFF79747E, 0xFFCAC4D0, 0xFF6750A4, 0xFFEADDFF,
        0xFFEADDFF, 0xFFD0BCFF, 0xFF000000, 0xFF625B71, 0xFFE8DEF8, 0xFFE8DEF8, 0xFFCCC2DC, 0xFFFEF7FF, 0xFFFEF7FF,
        0xFFF3EDF7, 0xFFECE6F0, 0xFFE6E0E9, 0xFFF7F2FA, 0xFFFFFFFF, 0xFFDED8E1, 0xFF6750A4, 0xFFE7E0EC, 0xFF7D5260};

    public final long[] colors;
    public ButtonColorSet tonalButtonColors;
    public ButtonColorSet outlinedButtonColors;
    public ButtonColorSet textButtonColors;
    public SwitchColorSet switchColors;
    public ChipColors assistChipColors;
    public SelectableChipColors filterChipColors;
    public SelectableChipColors inputChipColors;

    public ColorPalette(int[] argb) {
        colors = new long[argb.length];
        for (int i = 0; i < argb.length; i++) {
            colors[i] = ColorUtils.fromInt(argb[i]);
        }
    }
}
