/*
 * One camera use case (preview, image capture, video, analysis) and the feature group it runs with.
 */
package unnamed;

public final class CameraUseCase {
    public final String kind;
    public FeatureGroup featureGroup;

    public CameraUseCase(String kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind;
    }
}
