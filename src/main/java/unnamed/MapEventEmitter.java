/*
 * Sends an event with a map of values to JS.
 */
package unnamed;

import java.util.Map;

public interface MapEventEmitter {
    void emitMap(String event, Map values);
}
