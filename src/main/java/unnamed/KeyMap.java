/*
 * The registered state entries by key, and the saved states waiting for their key to register
 * again.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeyMap {
    public final SlotTable entries = new SlotTable();
    public final Map<Object, Object> pendingKeys = new HashMap<>();
}
