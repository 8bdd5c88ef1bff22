/*
 * Introspection data of the calendar RecurringEventOptions record.
 */
package unnamed;

import expo.modules.calendar.next.records.RecurringEventOptions;

/**
 * Built once, at class load, from the record class and its two property names in order; the
 * private constructor prevents instances.
 */
public final class RecurringEventsIntrospection {
    public static final IntrospectionData data = new IntrospectionData(RecurringEventOptions.class, "instanceStartDate", "futureEvents");

    private RecurringEventsIntrospection() {
    }
}
