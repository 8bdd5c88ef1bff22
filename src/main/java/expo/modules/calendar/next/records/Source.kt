/*
 * Record describing one source on the device, with a nullable id, type and name and an
 * isLocalAccount flag that defaults to false. It returns the shared SourceIntrospection data for
 * introspection.
 */
package expo.modules.calendar.next.records

import expo.modules.kotlin.records.Record
import unnamed.IntrospectionData
import unnamed.IntrospectionProvider
import unnamed.SourceIntrospection

/**
 * Object representing the source on a device.
 */
data class Source(
  /**
   * Identifier of the source.
   */
  val id: String? = null,
  /**
   * The type of the source.
   */
  val type: String? = null,
  /**
   * Name of the source.
   */
  val name: String? = null,
  /**
   * True if the source is a local account.
   */
  val isLocalAccount: Boolean = false
) :
  Record,
  IntrospectionProvider {
  override fun getIntrospectionData(): IntrospectionData {
    return SourceIntrospection.data
  }
}
