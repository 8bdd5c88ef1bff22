/*
 * Receives the widget's TAP and REFRESH broadcasts. A tap in IDLE arms the widget until a short
 * deadline (and sets a REFRESH alarm for it); a tap while armed disarms it and sends the SOS off
 * the main thread through DispatchTask case 24 under goAsync(). REFRESH redraws the widgets.
 */
package expo.modules.soswidget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.DispatchTask
import unnamed.SosRequest
import unnamed.SosWidgetUpdater
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SosTapReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    if (intent.action == ACTION_TAP) {
      val prefs = context.applicationContext.getSharedPreferences(SosRequest.PREFS, Context.MODE_PRIVATE)
      val now = System.currentTimeMillis()
      if (prefs.getLong("armedUntil", 0L) > now) {
        prefs.edit().remove("armedUntil").commit()
        val request = SosRequest.load(context)
        if (request != null) {
          executor.execute(DispatchTask(this, context, request, goAsync()))
          return
        }
      } else {
        val deadline = now + ARM_WINDOW_MS
        prefs.edit().putLong("armedUntil", deadline).commit()
        val refresh = Intent(context, SosTapReceiver::class.java).setAction(ACTION_REFRESH)
        context.getSystemService(AlarmManager::class.java)
          ?.set(AlarmManager.RTC, deadline, PendingIntent.getBroadcast(context, 4, refresh, SosWidgetProvider.widgetFlags))
      }
    }
    SosWidgetUpdater.refreshWidgets(context)
  }

  companion object {
    const val ACTION_TAP = "expo.modules.soswidget.TAP"
    const val ACTION_REFRESH = "expo.modules.soswidget.REFRESH"
    /** How long a first tap keeps the widget armed for the second. */
    const val ARM_WINDOW_MS = 10_000L

    /** Runs the sends, one at a time, off the main thread. */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** POSTs the SOS to the stored API URL with the token; true on a 2xx answer. */
    @JvmStatic
    fun trySendSos(context: Context, request: SosRequest): Boolean = try {
      val connection = URL(request.apiUrl).openConnection() as HttpURLConnection
      try {
        connection.requestMethod = "POST"
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer " + request.token)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"source":"widget","package":"${context.packageName}"}""".toByteArray()) }
        connection.responseCode in 200..299
      } finally {
        connection.disconnect()
      }
    } catch (e: Exception) {
      false
    }
  }
}
