/*
 * Entries by key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SlotTable {
    /**
     * LinkedHashMap keeps first-insertion order; a put on an existing key replaces the value
     * without moving the entry.
     */
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public boolean contains(Object key) {
        return entries.containsKey(key);
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    /**
     * Returns null both for an absent key and for a key stored with null; contains tells the two
     * apart.
     */
    public Object get(Object key) {
        return entries.get(key);
    }

    public void remove(Object key) {
        entries.remove(key);
    }
}
