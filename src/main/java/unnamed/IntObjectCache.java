/*
 * A thread-safe map from int keys to objects.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class IntObjectCache {
	private final ConcurrentHashMap<Integer, Object> map = new ConcurrentHashMap<>();

	public Object get(int key) {
		return map.get(key);
	}

	public void put(int key, Object value) {
		map.put(key, value);
	}
}
