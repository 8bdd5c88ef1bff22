// Stand-in for the Expo package interface through which the host collects a package's React activity lifecycle listeners.
package unnamed

import android.content.Context
import expo.modules.core.interfaces.ReactActivityLifecycleListener

interface ExpoPackage {
	fun createReactActivityLifecycleListeners(context: Context): List<ReactActivityLifecycleListener> = emptyList()
}
