/*
 * A GeoJSON map source: its id and features (each a map of properties); query gives the features
 * whose properties hold every entry of a filter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SourceCallback {
    public final String id;
    public final List<Map<String, Object>> features = new ArrayList<>();

    public SourceCallback(String id) {
        this.id = id;
    }

    public List<Map<String, Object>> query(Map<String, Object> filter) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> feature : features) {
            if (feature.entrySet().containsAll(filter.entrySet())) {
                found.add(feature);
            }
        }
        return found;
    }
}
