// Stand-in for expo-notifications' push service: the base handler keeps each message it is handed, as the host would present it.
package expo.modules.notifications.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.firebase.messaging.RemoteMessage

open class ExpoFirebaseMessagingService : Service() {
  val handledMessages = mutableListOf<RemoteMessage>()

  override fun onBind(intent: Intent?): IBinder? = null

  open fun onMessageReceived(message: RemoteMessage) {
    handledMessages.add(message)
  }
}
