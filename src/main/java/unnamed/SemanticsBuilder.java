/*
 * The semantics of one node: property to value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsBuilder {
    public final Map<NamedDefinition, Object> values = new LinkedHashMap<>();

    public void set(NamedDefinition property, Object value) {
        values.put(property, value);
    }

    public Object get(NamedDefinition property) {
        return values.get(property);
    }
}
