/*
 * Holds the settings of a Config resolved against resources.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigHolder {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void apply(Config config, android.content.res.Resources resources) {
        for (Map.Entry<String, Integer> entry : config.stringIds.entrySet()) {
            values.put(entry.getKey(), resources.getString(entry.getValue()));
        }
    }
}
