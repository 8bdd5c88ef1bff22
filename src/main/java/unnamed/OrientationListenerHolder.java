/*
 * Shared by all face scanners: the device orientation listener, the latest orientation it reported
 * as an EXIF orientation code (1 upright, 6 turned right, 3 upside down, 8 turned left), and how
 * many scanners use it.
 */
package unnamed;

public final class OrientationListenerHolder {
    public DeviceOrientationListener listener;
    public int orientation;
    public boolean enabled;
    public int users;

    public OrientationListenerHolder(int orientation, boolean enabled) {
        this.orientation = orientation;
        this.enabled = enabled;
    }
}
