/*
 * Builds a lookup from Bitmap.CompressFormat ordinals to switch case numbers: 1 for PNG and 2 for
 * JPEG. Every other format, and any constant missing at runtime, stays 0.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class CompressFormatSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    // Maps compress format ordinals to switch case indices.
    static {
        int[] ordinals = new int[Bitmap.CompressFormat.values().length];
        // Each entry is guarded by catching NoSuchFieldError, so a constant absent at runtime
        // leaves its slot at 0 instead of failing class initialisation.
        try {
            ordinals[Bitmap.CompressFormat.PNG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Bitmap.CompressFormat.JPEG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = ordinals;
    }
}
