/*
 * The call-session components as Android starts them: the call service's start command, the push
 * service's messages, the decline broadcast and the package's activity lifecycle listener.
 */
package expo.modules.callsession

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CallNotifications
import unnamed.CallState
import java.lang.ref.WeakReference
import java.time.Instant

/**
 * Drives the call-session components under Robolectric as Android would: CallService through
 * onStartCommand and destroy, CallMessagingService through onMessageReceived, the decline action
 * through a broadcast, and the package's lifecycle listener through onResume and onPause. They
 * share static call state (CallService.running, CallState, CallNotifications.currentCallId), which
 * each test resets first. Results are read from shadowed notifications and the activity.
 */
@RunWith(RobolectricTestRunner::class)
class CallSessionComponentsTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val notifications = app.getSystemService(NotificationManager::class.java)
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  /**
   * A fresh messaging service per test instance; handledMessages records the pushes it hands to
   * its base handler.
   */
  private val push = Robolectric.buildService(CallMessagingService::class.java).create().get()

  /**
   * Static state outlives a test, so it is reset first; the set-up activity becomes the one a call
   * end or decline can move back.
   */
  @Before
  fun resetCallState() {
    CallService.running = false
    CallState.suppressed = false
    CallState.active = true
    CallState.activityRef = WeakReference(activity)
    CallNotifications.currentCallId = null
  }

  /**
   * Builds a call push whose body JSON has startedAt as an ISO-8601 instant secondsAgo before now,
   * so the ring-time checks depend on that age.
   */
  private fun callPush(callId: String, secondsAgo: Long) = RemoteMessage(
    mapOf(
      "body" to """{"type":"call","callId":"$callId","conversationId":"conv9","video":"1","title":"Ann","text":"Video call",
        "answer":"Take","decline":"Reject","channel":"Calls","startedAt":"${Instant.now().minusSeconds(secondsAgo)}"}""",
    ),
  )

  /**
   * The incoming-call notification uses id 4712, apart from the service's foreground id 4711.
   */
  private fun incoming() = shadowOf(notifications).getNotification(4712)

  @Test
  fun startCommandMergesExtrasAndGoesForegroundUntilDestroyed() {
    val start = Intent(app, CallService::class.java).putExtra("title", "Ann").putExtra("text", "Calling")
      .putExtra("video", true).putExtra("mute", "Stumm")
    val controller = Robolectric.buildService(CallService::class.java, start).create()

    assertEquals(android.app.Service.START_NOT_STICKY, controller.get().onStartCommand(start, 0, 1))
    assertTrue(CallService.running)
    val service = shadowOf(controller.get())
    assertEquals(4711, service.lastForegroundNotificationId)
    // Video true asks for both the microphone and camera foreground types.
    assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA, controller.get().foregroundServiceType)
    val startedAt = CallService.startTime

    // A second start with only text and video: the title and mute label carry over from the first
    // intent, the start time stays, and video false drops the camera type.
    controller.get().onStartCommand(Intent(app, CallService::class.java).putExtra("text", "Connected").putExtra("video", false), 0, 2)
    val notification = service.lastForegroundNotification
    assertEquals("Ann", notification.extras.getString("android.title"))
    assertEquals("Connected", notification.extras.getString("android.text"))
    assertEquals(listOf("Stumm", "End call"), notification.actions.map { it.title.toString() })
    assertEquals(startedAt, CallService.startTime)
    assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, controller.get().foregroundServiceType)

    controller.destroy()
    assertFalse(CallService.running)
  }

  @Test
  fun callPushShowsTheIncomingCallForTheRemainingRingTime() {
    push.onMessageReceived(callPush("c1", 10))

    val shown = incoming()
    assertEquals("c1", CallNotifications.currentCallId)
    assertEquals("Ann", shown.extras.getString("android.title"))
    assertEquals(listOf("Reject", "Take"), shown.actions.map { it.title.toString() })
    // Pushed 10 s ago, the ring timeout left is 34 to 35 s, so the assertions imply a window of
    // about 45 s; the 50 s-old push below falls outside it.
    assertTrue(shown.timeoutAfter in 34000L..35000L)
    val link = shadowOf(shown.contentIntent).savedIntent.dataString
    // The deep link carries the call id plus the push's conversationId and video, with incoming=1.
    assertEquals("exampleapp://calls/c1?conversationId=conv9&video=1&incoming=1", link)
    assertEquals("Calls", notifications.getNotificationChannel(shown.channelId).name)
  }

  @Test
  fun callPushIsDroppedWhenItCannotRing() {
    // Four drops: too old, empty callId, suppressed, and a call already running; each state is
    // restored before the next.
    push.onMessageReceived(callPush("c1", 50))
    push.onMessageReceived(callPush("", 10))
    CallState.suppressed = true
    push.onMessageReceived(callPush("c1", 10))
    CallState.suppressed = false
    CallService.running = true
    push.onMessageReceived(callPush("c1", 10))

    assertNull(incoming())
    // Dropped call pushes are not passed on to the base handler either.
    assertTrue(push.handledMessages.isEmpty())
  }

  @Test
  fun callEndedPushCancelsOnlyTheShownCallAndOtherPushesGoToTheBaseHandler() {
    push.onMessageReceived(callPush("c1", 10))
    // An end for another call id leaves the shown call in place.
    push.onMessageReceived(RemoteMessage(mapOf("body" to """{"type":"call_ended","callId":"c2"}""")))
    assertNotNull(incoming())

    push.onMessageReceived(RemoteMessage(mapOf("body" to """{"type":"call_ended","callId":"c1"}""")))
    // The assertions wait for work posted to the main looper.
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(incoming())
    assertNull(CallNotifications.currentCallId)
    assertFalse(CallState.active)
    assertTrue(shadowOf(activity).isTaskMovedToBack)

    val chat = RemoteMessage(mapOf("body" to "not json"))
    push.onMessageReceived(chat)
    assertEquals(listOf(chat), push.handledMessages)
  }

  @Test
  fun declineClearsTheCallAndMovesBackOnlyWithoutARunningCall() {
    push.onMessageReceived(callPush("c1", 10))
    // actions[0] is the Reject action, so its saved intent is the decline broadcast.
    val decline = shadowOf(incoming().actions[0].actionIntent).savedIntent

    // With a call running, decline clears the notification but keeps the call active and the
    // activity in front.
    CallService.running = true
    app.sendBroadcast(decline)
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(incoming())
    assertNull(CallNotifications.currentCallId)
    assertTrue(CallState.active)
    assertFalse(shadowOf(activity).isTaskMovedToBack)

    CallService.running = false
    // The same intent again, with no call running, ends the call state and moves the task back.
    app.sendBroadcast(decline)
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(CallState.active)
    assertTrue(shadowOf(activity).isTaskMovedToBack)
  }

  @Test
  fun packageListenerKeepsTheResumedActivityAndSuppression() {
    val listener = CallSessionPackage().createReactActivityLifecycleListeners(app).single()
    val resumed = Robolectric.buildActivity(Activity::class.java).setup().get()

    // Resuming stores the activity in the weak ref and sets suppressed, so call pushes are dropped
    // while it stays resumed.
    listener.onResume(resumed)
    assertSame(resumed, CallState.activityRef!!.get())
    assertTrue(CallState.suppressed)
    listener.onPause(resumed)
    assertFalse(CallState.suppressed)
  }
}
