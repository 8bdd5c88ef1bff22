/*
 * The incoming-call notification (id 4712): title and text, the deep link as content and
 * full-screen intent, decline (to DeclineReceiver) and answer (the deep link) actions labelled from
 * the labels map, on a channel named by its "channel" entry, and gone after the remaining ring
 * time. currentCallId is the call it shows, cleared wherever the notification is cancelled.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import com.grabbity.app.R;

import expo.modules.callsession.DeclineReceiver;

import java.util.Map;

public final class CallNotifications {
    private static final String CHANNEL_ID = "call_session_incoming";
    public static volatile String currentCallId;

    private CallNotifications() {
    }

    public static void show(Context context, String callId, String link, String title, String text, Map<String, String> labels, long timeoutMs) {
        currentCallId = callId;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, label(labels, "channel", "Incoming calls"), NotificationManager.IMPORTANCE_HIGH));
        PendingIntent open = SosWidgetUpdater.createViewPendingIntent(context, link);
        PendingIntent decline = PendingIntent.getBroadcast(context, 0, new Intent(context, DeclineReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.call_session_mic)
                .setContentTitle(title)
                .setContentText(text)
                .setCategory(Notification.CATEGORY_CALL)
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentIntent(open)
                .setFullScreenIntent(open, true)
                .setTimeoutAfter(timeoutMs)
                .addAction(new Notification.Action.Builder(Icon.createWithResource(context, R.drawable.call_session_end), label(labels, "decline", "Decline"), decline).build())
                .addAction(new Notification.Action.Builder(Icon.createWithResource(context, R.drawable.call_session_mic), label(labels, "answer", "Answer"), open).build())
                .build();
        manager.notify(4712, notification);
    }

    private static String label(Map<String, String> labels, String key, String fallback) {
        String value = labels.get(key);
        return value == null || value.isEmpty() ? fallback : value;
    }
}
