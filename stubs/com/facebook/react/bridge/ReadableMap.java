// Stand-in for React Native's ReadableMap (a map handed over from JS): keys and values.
package com.facebook.react.bridge;

import java.util.Map;

public interface ReadableMap {
    Map<String, Object> toHashMap();
}
