/*
 * Makes the containers that values are converted into for JS: a map and an array.
 * DEFAULT makes insertion-ordered maps and lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface ValueConverters {
    ValueConverters DEFAULT = new ValueConverters() {
        @Override
        public Map<String, Object> createMap() {
            return new LinkedHashMap<>();
        }

        @Override
        public List<Object> createArray() {
            return new ArrayList<>();
        }
    };

    Map<String, Object> createMap();

    List<Object> createArray();
}
