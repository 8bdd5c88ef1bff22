/*
 * On any broadcast it receives, it clears the current call id and cancels the incoming-call
 * notification. Unless CallService is running, it also clears CallState.active and moves the
 * activity's task to the background on the UI thread.
 */
package expo.modules.callsession

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.CallNotifications
import unnamed.CallState

class DeclineReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    CallNotifications.currentCallId = null
    val manager = context.getSystemService(NotificationManager::class.java)
    manager.cancel(4712)
    if (CallService.running) return
    CallState.active = false
    val activity = CallState.activityRef?.get()
    activity?.runOnUiThread(Runnable { activity.moveTaskToBack(true) })
  }
}
