/*
 * Maps each VideoQuality constant's ordinal to a fixed case number from 1 to 5, leaving 0 for any
 * constant not listed.
 */
package unnamed;

import expo.modules.camera.records.VideoQuality;

public abstract class VideoQualityMap {
    public static final int[] $SwitchMap$expo$modules$camera$records$VideoQuality;

    static {
        // Each lookup sits in its own try, so a constant absent from the enum at run time throws
        // NoSuchFieldError and is skipped instead of failing class initialization.
        int[] ordinals = new int[VideoQuality.values().length];
        try {
            ordinals[VideoQuality.VIDEO2160P.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[VideoQuality.VIDEO1080P.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[VideoQuality.VIDEO720P.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[VideoQuality.VIDEO480P.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[VideoQuality.VIDEO4X3.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$expo$modules$camera$records$VideoQuality = ordinals;
    }
}
