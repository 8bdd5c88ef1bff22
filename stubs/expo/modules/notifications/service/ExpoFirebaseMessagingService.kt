// Stand-in for expo-notifications' push service: the base handler keeps each message it is handed, as the host would present it.
package expo.modules.notifications.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.hf9

open class ExpoFirebaseMessagingService : Service() {
  val handledMessages = mutableListOf<hf9>()

  override fun onBind(intent: Intent?): IBinder? = null

  open fun onMessageReceived(message: hf9) {
    handledMessages.add(message)
  }
}
