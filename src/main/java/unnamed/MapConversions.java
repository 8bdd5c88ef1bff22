/*
 * Converts values for JS: maps and Bundles become containers from the given ValueConverters with
 * string keys, collections and arrays become its arrays, enums their names, nested values alike;
 * other values pass unchanged.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

public final class MapConversions {
    private MapConversions() {
    }

    /**
     * Builds a fresh container from converters.createMap and stores each key as
     * String.valueOf(key), so a null key becomes "null" and keys such as 1 and "1" collide, the
     * later entry in iteration order winning; each value is converted recursively.
     */
    public static Map<String, Object> convert(Map<?, ?> values, ValueConverters converters) {
        Map<String, Object> map = converters.createMap();
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            map.put(String.valueOf(entry.getKey()), convertValue(entry.getValue(), converters));
        }
        return map;
    }

    /**
     * Order of checks matters: maps are caught before the Iterable check, and anything not
     * matched, null included, comes back unchanged.
     */
    private static Object convertValue(Object value, ValueConverters converters) {
        if (value instanceof Map) {
            return convert((Map<?, ?>) value, converters);
        }
        if (value instanceof Bundle) {
            Bundle bundle = (Bundle) value;
            Map<String, Object> map = converters.createMap();
            for (String key : bundle.keySet()) {
                // Bundle keys are already strings, so they go in as they are, with each value
                // converted the same way as a map value.
                map.put(key, convertValue(bundle.get(key), converters));
            }
            return map;
        }
        // The null test keeps getClass from being called on null; arrays of primitives also count,
        // so int[]{1, 2} becomes an array holding the boxed values 1 and 2.
        if (value instanceof Iterable || (value != null && value.getClass().isArray())) {
            List<Object> array = converters.createArray();
            if (value instanceof Iterable) {
                for (Object item : (Iterable<?>) value) {
                    array.add(convertValue(item, converters));
                }
            } else {
                // Reflection reads any array type by length and index, boxing primitive elements
                // as it goes.
                for (int i = 0; i < Array.getLength(value); i++) {
                    array.add(convertValue(Array.get(value, i), converters));
                }
            }
            return array;
        }
        if (value instanceof Enum) {
            // An enum becomes its declared name, not its toString.
            return ((Enum<?>) value).name();
        }
        return value;
    }
}
