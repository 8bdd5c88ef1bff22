/*
 * Creates one fresh CallLifecycleListener each time the package is asked for its React activity
 * lifecycle listeners.
 */
package expo.modules.callsession

import android.content.Context
import unnamed.ExpoPackage
import unnamed.CallLifecycleListener

class CallSessionPackage : ExpoPackage {
  override fun createReactActivityLifecycleListeners(context: Context): List<CallLifecycleListener> {
    val listener = CallLifecycleListener()
    return listOf(listener)
  }
}
