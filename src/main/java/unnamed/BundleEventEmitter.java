/*
 * Sends an event with a Bundle of values.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventEmitter {
    void emit(String event, Bundle params);
}
