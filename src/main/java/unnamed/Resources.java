/*
 * The resources of a context.
 */
package unnamed;

import android.content.Context;

/**
 * A static helper with a private constructor; fromContext returns the context's own Resources.
 */
public final class Resources {
    private Resources() {
    }

    public static android.content.res.Resources fromContext(Context context) {
        return context.getResources();
    }
}
