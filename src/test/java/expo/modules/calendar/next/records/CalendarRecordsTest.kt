/*
 * The calendar records' defaults and the introspection data that names their properties.
 */
package expo.modules.calendar.next.records

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Checks that Source and RecurringEventOptions built with no arguments equal their all-null, false
 * forms. It also checks that their introspection data gives the record class and property names
 * equal to the declared field names, minus the static Companion field a Kotlin companion object
 * adds.
 */
class CalendarRecordsTest {
  private fun fieldNames(type: Class<*>) = type.declaredFields.map { it.name }.filter { it != "Companion" }

  @Test
  fun recordsHaveTheirDefaultsAndDescribeTheirProperties() {
    assertEquals(Source(null, null, null, false), Source())
    assertEquals(RecurringEventOptions(null, false), RecurringEventOptions())

    val source = Source(id = "1", type = "local").introspectionData
    assertEquals(Source::class.java, source.recordClass)
    assertEquals(fieldNames(Source::class.java), source.propertyNames)
    val options = RecurringEventOptions("2026-12-16").introspectionData
    assertEquals(fieldNames(RecurringEventOptions::class.java), options.propertyNames)
  }
}
