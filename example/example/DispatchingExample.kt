/*
 * Plays the hosts of a few DispatchingLambda cases once under Robolectric: the expo widgets
 * receiver restoring a stored widget layout (case 14), a MapLibre GeoJSON source query answered
 * through a promise (case 21), and React Native's host calling a JS module function on its running
 * instance (case 27); prints what came back.
 * Run: mvn -B test -Dtest=DispatchingExample
 */
package example

import com.facebook.react.bridge.NativeArray
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.runtime.ReactInstance
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DispatchingLambda
import unnamed.SourceCallback
import unnamed.WidgetRenderer

@RunWith(RobolectricTestRunner::class)
class DispatchingExample {
  @Test
  fun run() {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("expo.modules.widgets", 0).edit()
      .putString("__expo_widgets_notification_sos_layout", "{\"title\":\"SOS\",\"tint\":\"#ff0000\"}").commit()
    val restored = DispatchingLambda(app, "sos", "home", 14).invoke(WidgetRenderer(mapOf("size" to "small"), "column")) as WidgetRenderer
    println("widget layout restored: ${restored.props} in ${restored.layout}")
    println("widget without a stored layout: ${DispatchingLambda(app, "none", "home", 14).invoke(WidgetRenderer(null, "column"))}")

    val promise = object : Promise {
      override fun resolve(value: Any?) = println("promise resolved: $value")
      override fun reject(code: String, message: String) = println("promise rejected: $code $message")
    }
    val parks = SourceCallback("parks").apply { features += listOf(mapOf("kind" to "park", "name" to "Elm"), mapOf("kind" to "lake", "name" to "Mill")) }
    DispatchingLambda(ReadableMap { hashMapOf("kind" to "lake") }, "parks", promise, 21).invoke(parks)
    DispatchingLambda(ReadableMap { hashMapOf("kind" to "lake") }, "roads", promise, 21).invoke(parks)

    val instance = ReactInstance()
    DispatchingLambda("RCTDeviceEventEmitter", "emit", NativeArray("sosPressed", 1), 27).invoke(instance)
    println("JS calls made on the instance: ${instance.calls}")
  }
}
