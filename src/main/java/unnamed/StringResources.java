/*
 * Reads a string resource through the context the composition provides.
 */
package unnamed;

import android.content.Context;

public final class StringResources {
    public static String getString(ComposerImpl composer, int id) {
        return ((Context) composer.consume(CompositionLocals.LocalContext)).getString(id);
    }
}
