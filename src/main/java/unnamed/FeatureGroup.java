/*
 * Camera features that must all be supported together, such as a 60 fps frame rate.
 */
package unnamed;

import java.util.Set;

public final class FeatureGroup {
    public final Set<String> features;

    public FeatureGroup(Set<String> features) {
        this.features = features;
    }

    @Override
    public String toString() {
        return "FeatureGroup" + features;
    }
}
