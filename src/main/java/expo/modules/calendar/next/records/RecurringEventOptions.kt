/*
 * Record holding an optional instance start date string and a futureEvents flag that defaults to
 * false, and returning the shared RecurringEventsIntrospection data when asked.
 */
package expo.modules.calendar.next.records

import expo.modules.kotlin.records.Record
import unnamed.IntrospectionData
import unnamed.IntrospectionProvider
import unnamed.RecurringEventsIntrospection

/**
 * Object representing options for a recurring event.
 */
data class RecurringEventOptions(val instanceStartDate: String? = null, var futureEvents: Boolean? = false) :
  Record,
  IntrospectionProvider {
  override fun getIntrospectionData(): IntrospectionData {
    return RecurringEventsIntrospection.data
  }
}
