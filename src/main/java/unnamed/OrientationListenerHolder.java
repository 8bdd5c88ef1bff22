/*
 * Shared by all face scanners: the device orientation listener, and the latest orientation it
 * reported as an EXIF orientation code (1 upright, 6 turned right, 3 upside down, 8 turned left).
 */
package unnamed;

public final class OrientationListenerHolder {
    public DeviceOrientationListener listener;
    public int orientation;
    public boolean enabled;

    public OrientationListenerHolder(int orientation, boolean enabled) {
        this.orientation = orientation;
        this.enabled = enabled;
    }
}
