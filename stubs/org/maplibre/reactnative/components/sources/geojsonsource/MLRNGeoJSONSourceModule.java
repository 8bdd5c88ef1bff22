// Stand-in for MapLibre React Native's GeoJSON source module: querySourceFeatures answers a feature query on the source it is given through the promise.
package org.maplibre.reactnative.components.sources.geojsonsource;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import kotlin.Unit;

import unnamed.SourceCallback;

public class MLRNGeoJSONSourceModule {
    public static Object querySourceFeatures(ReadableMap filter, String sourceId, Promise promise, SourceCallback source) {
        if (!sourceId.equals(source.id)) {
            promise.reject("E_SOURCE", "No GeoJSON source with id " + sourceId);
        } else {
            promise.resolve(source.query(filter.toHashMap()));
        }
        return Unit.INSTANCE;
    }
}
