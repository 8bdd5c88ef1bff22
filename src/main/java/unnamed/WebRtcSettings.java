/*
 * Process-wide WebRTC settings: the volume remote audio tracks start at (0 to 10, 1 = as sent).
 */
package unnamed;

public final class WebRtcSettings {
    private static final WebRtcSettings INSTANCE = new WebRtcSettings();

    public volatile double defaultVolume = 1.0;

    private WebRtcSettings() {
    }

    public static WebRtcSettings getInstance() {
        return INSTANCE;
    }
}
