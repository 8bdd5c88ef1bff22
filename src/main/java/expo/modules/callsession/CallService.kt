/*
 * Foreground service for a call. Each start command merges intent extras into companion-object
 * fields, rebuilds the notification from them and promotes the service to the foreground. The
 * fields live in the companion, so notification building and the messaging handlers can read them
 * without binding. The running flag is true from the first onStartCommand until onDestroy.
 */
package expo.modules.callsession

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import unnamed.CallNotificationBuilder
import unnamed.ForegroundServiceStarter

class CallService : Service() {
  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    running = true
    if (intent != null) {
      // Absent extras keep earlier values, so a later start intent can update only some fields.
      title = intent.getStringExtra("title") ?: title
      text = intent.getStringExtra("text") ?: text
      video = intent.getBooleanExtra("video", video)
      link = intent.getStringExtra("link") ?: link
      muteLabel = intent.getStringExtra("mute") ?: muteLabel
      unmuteLabel = intent.getStringExtra("unmute") ?: unmuteLabel
      endLabel = intent.getStringExtra("end") ?: endLabel
    }
    // Only a start that carries a title resets the call timer, so label or link updates keep
    // startTime.
    if (intent?.hasExtra("title") == true) {
      startTime = System.currentTimeMillis()
    }
    val notification = CallNotificationBuilder.build(this)
    // From Android R a foreground service type is passed, adding the camera type only for video
    // calls.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      val type = if (video) {
        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
      } else {
        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
      }
      ForegroundServiceStarter.start(this, notification, type)
    } else {
      startForeground(4711, notification)
    }
    // The system does not recreate the service after killing it, so the fields keep their last
    // values until the next start.
    return START_NOT_STICKY
  }

  override fun onDestroy() {
    running = false
    super.onDestroy()
  }

  companion object {
    @Volatile var running = false
    @JvmField var pendingFlag = false
    var title: String = "Call"
    var text: String = ""
    var video: Boolean = false
    var link: String? = null
    var startTime: Long = 0
    var muteLabel: String = "Mute"
    var unmuteLabel: String = "Unmute"
    var endLabel: String = "End call"
  }
}
