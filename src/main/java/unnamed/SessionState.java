/*
 * State shared across a session. Converter registry: the argument converters of each function
 * definition, registered under the function's name and found again by it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SessionState {
	public final Map<String, CachedConverter[]> converters = new HashMap<>();

	public void register(String name, CachedConverter[] argumentConverters) {
		converters.put(name, argumentConverters);
	}
}
