/*
 * Reads a string resource through the context the composition provides.
 */
package unnamed;

import android.content.Context;

public final class StringResources {
    public static String getString(cl4 composer, int id) {
        return ((Context) composer.j(CompositionLocals.LocalContext)).getString(id);
    }
}
