/*
 * Introspection data of the calendar Source record.
 */
package unnamed;

import expo.modules.calendar.next.records.Source;

public final class SourceIntrospection {
    public static final IntrospectionData data = new IntrospectionData(Source.class, "id", "type", "name", "isLocalAccount");

    private SourceIntrospection() {
    }
}
