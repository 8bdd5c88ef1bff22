/*
 * Pending intents of the call notifications and picture-in-picture actions: a broadcast of a call
 * action (MUTE, END) to this app only (deep links: SosWidgetUpdater.createViewPendingIntent).
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class CallActionIntents {
    private CallActionIntents() {
    }

    public static PendingIntent create(Context context, String action) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
