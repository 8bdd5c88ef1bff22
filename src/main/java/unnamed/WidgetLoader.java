/*
 * Loads a stored widget layout: a JSON object of props, laid over the defaults. The defaults
 * name the package and the colour scheme of the context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WidgetLoader {
    private WidgetLoader() {
    }

    public static Map loadLayout(Context context, String stored, Map existing, Map defaults) {
        Map<String, Object> layout = new LinkedHashMap<>(defaults);
        try {
            JSONObject json = new JSONObject(stored);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                layout.put(key, json.isNull(key) ? null : json.get(key));
            }
        } catch (JSONException e) {
            return null;
        }
        return layout;
    }

    public static Map defaultProps(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("packageName", context.getPackageName());
        props.put("colorScheme", night == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light");
        return props;
    }
}
