/*
 * One SOS send: the API URL and the opened token read from the widget's preferences, and the
 * place its result goes. setResult stores the outcome ("sent" or "failed") and its time under
 * result and resultAt, where SosWidgetUpdater reads them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Pair;

public final class SosRequest {
    public static final String PREFS = "amity.sos-widget";

    public final SharedPreferences prefs;
    public final String apiUrl;
    public final String token;

    public SosRequest(SharedPreferences prefs, String apiUrl, String token) {
        this.prefs = prefs;
        this.apiUrl = apiUrl;
        this.token = token;
    }

    /** The stored request, or null when the API URL is missing or the token does not open. */
    public static SosRequest load(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String apiUrl = prefs.getString("apiUrl", null);
        String token = SosWidgetKeys.openToken(prefs.getString("token", null));
        return apiUrl == null || token == null ? null : new SosRequest(prefs, apiUrl, token);
    }

    public void setResult(Pair<String, Long> result) {
        this.prefs.edit().putString("result", result.getFirst()).putLong("resultAt", result.getSecond()).commit();
    }
}
