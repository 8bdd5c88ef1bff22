/*
 * Settings given as string resource ids, by name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Config {
    public final Map<String, Integer> stringIds = new LinkedHashMap<>();
}
