/*
 * The parameters of a widget action, by key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Params {
    public final Map<Key, Object> values = new LinkedHashMap<>();
}
