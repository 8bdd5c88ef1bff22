/*
 * The feature group a use-case setup asks for: a frame rate above 30 fps needs FPS_60.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FeatureGroupFactory {
    private FeatureGroupFactory() {
    }

    public static FeatureGroup create(CameraInfoHolder camera, UseCaseConfig config) {
        Set<String> features = new LinkedHashSet<>();
        if (config.fpsRange != null && config.fpsRange.getUpper() > 30) {
            features.add("FPS_60");
        }
        return new FeatureGroup(features);
    }
}
