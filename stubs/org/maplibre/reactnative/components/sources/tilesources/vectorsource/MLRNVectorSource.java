// Stand-in for MapLibre React Native's vector source: its features by source layer, queried with a ["==", key, value] filter.
package org.maplibre.reactnative.components.sources.tilesources.vectorsource;

import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.ReadableArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MLRNVectorSource {
    public final Map<String, List<Map<String, Object>>> layers = new HashMap<>();

    /**
     * Only an "==" filter matches here; any other MapLibre filter operator finds no features in
     * this stub.
     */
    public List<Map<String, Object>> querySourceFeatures(String sourceLayer, ReadableArray filter) {
        List<Object> expression = filter == null ? null : ((NativeArray) filter).values;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> feature : layers.getOrDefault(sourceLayer, new ArrayList<>())) {
            if (expression == null || "==".equals(expression.get(0)) && Objects.equals(feature.get(expression.get(1)), expression.get(2))) {
                found.add(feature);
            }
        }
        return found;
    }
}
