/*
 * The items stored by scope key: one Item, or a ControlGroup of them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ScopedLookup {
    public final Map<Object, Object> table = new HashMap<>();
}
