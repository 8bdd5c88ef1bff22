/*
 * The camera config used when the caller sets none.
 */
package unnamed;

public final class DefaultSettings {
    public static final CameraConfig DEFAULT = new CameraConfig("default");

    private DefaultSettings() {
    }
}
