// Stand-in for MapLibre React Native's vector source module: querySourceFeatures answers the query on the source it is given through the promise.
package org.maplibre.reactnative.components.sources.tilesources.vectorsource;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;

import kotlin.Unit;

public class MLRNVectorSourceModule {
    public static Object querySourceFeatures(Promise promise, String sourceLayer, ReadableArray filter, MLRNVectorSource source) {
        promise.resolve(source.querySourceFeatures(sourceLayer, filter));
        return Unit.INSTANCE;
    }
}
