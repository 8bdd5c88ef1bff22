/*
 * What a record converter needs to know of a record: its class and the names of the properties
 * filled from a JS object, in declaration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class IntrospectionData {
    public final Class<?> recordClass;
    public final List<String> propertyNames;

    public IntrospectionData(Class<?> recordClass, String... propertyNames) {
        this.recordClass = recordClass;
        this.propertyNames = Collections.unmodifiableList(Arrays.asList(propertyNames));
    }
}
