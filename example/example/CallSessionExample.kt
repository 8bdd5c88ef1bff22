/*
 * Plays the hosts' part once under Robolectric: the Expo runtime calls CallSession functions by
 * name, Android runs the call service it starts, and the push service delivers a "call" message.
 * Prints what came back. Run: mvn -B test -Dtest=CallSessionExample
 */
package example

import android.app.NotificationManager
import android.os.Looper
import com.facebook.react.bridge.ReactApplicationContext
import com.google.firebase.messaging.RemoteMessage
import expo.modules.callsession.CallMessagingService
import expo.modules.callsession.CallService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContext
import unnamed.CallSessionModule
import unnamed.EventName
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class CallSessionExample {
  @Test
  fun run() {
    val app = RuntimeEnvironment.getApplication()
    val notifications = app.getSystemService(NotificationManager::class.java)
    fun show(id: Int) = shadowOf(notifications).getNotification(id)?.let {
      "#$id \"${it.extras.getString("android.title")}\" / \"${it.extras.getString("android.text")}\" actions=${it.actions?.map { a -> a.title }}"
    } ?: "#$id none"

    val module = CallSessionModule().apply { appContext = AppContext(ReactApplicationContext(app)) }
    val definition = module.definition()
    println("module ${definition.name}: events ${definition.eventNames}, functions ${definition.functions.keys}")
    definition.hooks.getValue(EventName.MODULE_CREATE).invoke()
    println("audioRoute() -> ${definition.functions.getValue("audioRoute").call()}")

    val component = definition.functions.getValue("start").call("Ann", "Video call", true, "exampleapp://calls/c1", mapOf("end" to "Hang up"))
    println("start(...) -> $component")
    val started = shadowOf(app).nextStartedService
    val service = Robolectric.buildService(CallService::class.java, started).create().startCommand(0, 1)
    println("CallService running=${CallService.running}, foreground ${show(4711)}")

    definition.functions.getValue("setMuted").call(true)
    println("setMuted(true) -> ${show(4711)}")

    definition.functions.getValue("stop").call()
    service.destroy()
    println("stop() -> CallService running=${CallService.running}, stopped ${shadowOf(app).nextStoppedService?.component?.shortClassName}")

    val push = Robolectric.buildService(CallMessagingService::class.java).create().get()
    val body = """{"type":"call","callId":"c2","conversationId":"conv9","video":"0","title":"Bob","text":"Incoming call","startedAt":"${Instant.now().minusSeconds(10)}"}"""
    push.onMessageReceived(RemoteMessage(mapOf("body" to body)))
    val incoming = shadowOf(notifications).getNotification(4712)
    println("push call -> ${show(4712)}, link ${shadowOf(incoming.contentIntent).savedIntent.dataString}, rings ${incoming.timeoutAfter} ms more")

    definition.hooks.getValue(EventName.MODULE_DESTROY).invoke()
    shadowOf(Looper.getMainLooper()).idle()
    println("events sent: ${module.appContext.sentEvents}")
  }
}
