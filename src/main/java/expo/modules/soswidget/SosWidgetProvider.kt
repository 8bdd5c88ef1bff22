/*
 * The SOS home-screen widget as Android sees it: each update redraws the given widget ids from
 * the stored state through SosWidgetUpdater.
 */
package expo.modules.soswidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import unnamed.SosWidgetUpdater

class SosWidgetProvider : AppWidgetProvider() {
  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    SosWidgetUpdater.updateAppWidgets(context, appWidgetManager, appWidgetIds)
  }

  companion object {
    /** Flags of the widget's pending intents: immutable, replacing an earlier one. */
    @JvmField
    val widgetFlags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
  }
}
