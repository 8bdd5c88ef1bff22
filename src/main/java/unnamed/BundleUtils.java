/*
 * Builds a Bundle from key/value pairs (strings, numbers, booleans, bundles, parcelables,
 * serializables, null).
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

public final class BundleUtils {
    private BundleUtils() {
    }

    /**
     * Each pair's first element must be a String key; if a key repeats, the later pair's value
     * replaces the earlier one.
     */
    public static Bundle toBundle(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // Storing null through putString still puts the key in the bundle, with a null value.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof CharSequence) {
                // Strings land here; numbers and Booleans are not CharSequences and go to
                // putSerializable.
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Values of any other type, such as a plain Object, make the whole call fail.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
