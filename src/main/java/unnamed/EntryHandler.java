/*
 * Handles one map entry filed under a key.
 */
package unnamed;

import java.util.Map;

public interface EntryHandler {
    void handleEntry(EntryKey key, Map.Entry entry);
}
