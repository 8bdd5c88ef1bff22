/*
 * Which camera (and optional second camera) an adapter drives, and the config it applies.
 */
package unnamed;

public final class CameraSettings {
    public final String cameraId;
    public final String secondaryCameraId;
    public final CameraConfig config;

    public CameraSettings(String cameraId, String secondaryCameraId, CameraConfig config) {
        this.cameraId = cameraId;
        this.secondaryCameraId = secondaryCameraId;
        this.config = config;
    }
}
