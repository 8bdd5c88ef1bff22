/*
 * Handles incoming push messages whose body is JSON. A "call" message shows an incoming-call
 * notification with a deep link and the time left to ring. A "call_ended" message clears that
 * notification and may send the app task to the background. Any other message goes to the base
 * Expo handler. Decisions read shared flags on CallState, CallService and CallNotifications, so a
 * running call service stops an ended call from touching the activity.
 */
package expo.modules.callsession

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import expo.modules.notifications.service.ExpoFirebaseMessagingService
import org.json.JSONObject
import unnamed.CallNotifications
import unnamed.CallState
import unnamed.DateParser

class CallMessagingService : ExpoFirebaseMessagingService() {
  override fun onMessageReceived(message: RemoteMessage) {
    val body = message.data["body"]
    // A missing body or one that is not JSON leaves type null, so the message falls through to the
    // base handler.
    val json = body?.let { runCatching { JSONObject(it) }.getOrNull() }
    val type = json?.optString("type")
    if (type == "call") {
      if (CallState.suppressed) return
      if (CallService.running) return
      val callId = json?.optString("callId") ?: return
      if (callId.isEmpty()) return
      val conversationId = json.optString("conversationId")
      if (conversationId.isEmpty()) return
      val startedAt = json.optString("startedAt")
      // If parse returns null, the ring time counts from now and the full 45000 ms remain.
      val startedTime = DateParser.parse(startedAt) ?: System.currentTimeMillis()
      // The incoming call rings for at most 45 seconds after it was started
      val timeoutAt = startedTime + 45000L
      val now = System.currentTimeMillis()
      // Example: a call started 10 s ago gives 45000 - 10000 = 35000 ms, while one started 50 s
      // ago gives -5000 and is dropped.
      val remainTime = timeoutAt - now
      if (remainTime <= 0) return
      val video = json.optString("video") == "1"
      val videoFlag = if (video) "1" else "0"
      val link = "exampleapp://calls/$callId?conversationId=$conversationId&video=$videoFlag&incoming=1"
      CallNotifications.show(
        this,
        callId,
        link,
        json.optString("title"),
        json.optString("text"),
        mapOf(
          "answer" to json.optString("answer"),
          "decline" to json.optString("decline"),
          "channel" to json.optString("channel"),
        ),
        remainTime,
      )
    } else if (type == "call_ended") {
      val callId = json?.optString("callId") ?: return
      // Only the call currently shown is dismissed, so an end message for another call id does
      // nothing.
      if (CallNotifications.currentCallId != callId) return
      CallNotifications.currentCallId = null
      val manager = getSystemService(NotificationManager::class.java)
      manager.cancel(4712)
      // While CallService is running, CallState.active stays set and the activity is not moved
      // back.
      if (CallService.running) return
      CallState.active = false
      val activity = CallState.activityRef?.get()
      activity?.runOnUiThread(Runnable { activity.moveTaskToBack(true) })
    } else {
      super.onMessageReceived(message)
    }
  }
}
