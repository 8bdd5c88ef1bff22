/*
 * Builds the ongoing-call notification (id 4711) from CallService's fields: title and text, a
 * chronometer from the call's start, the deep link as content, and the mute or unmute action
 * (after CallService.pendingFlag) beside the end action, the same actions the PiP window carries.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;

import com.grabbity.app.R;

import expo.modules.callsession.CallService;

public final class CallNotificationBuilder {
    private static final String CHANNEL_ID = "call_session_ongoing";

    private CallNotificationBuilder() {
    }

    public static Notification build(Context context) {
        // The channel is created on every build, so the notification never goes to a channel that
        // does not exist yet; its importance is low.
        context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Ongoing calls", NotificationManager.IMPORTANCE_LOW));
        CallService.Companion call = CallService.Companion;
        // Read once per build: when it is true, the action shows the mic-off icon and the unmute
        // label, otherwise the mic icon and the mute label, and either way it broadcasts MUTE.
        boolean muted = CallService.pendingFlag;
        // setWhen with the call's start time together with setUsesChronometer makes the shown time
        // count up from the start of the call.
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.call_session_mic)
                .setContentTitle(call.getTitle())
                .setContentText(call.getText())
                .setCategory(Notification.CATEGORY_CALL)
                .setOngoing(true)
                .setShowWhen(true)
                .setUsesChronometer(true)
                .setWhen(call.getStartTime())
                .addAction(new Notification.Action.Builder(
                        Icon.createWithResource(context, muted ? R.drawable.call_session_mic_off : R.drawable.call_session_mic),
                        muted ? call.getUnmuteLabel() : call.getMuteLabel(),
                        CallActionIntents.create(context, CallSessionHolder.MUTE)).build())
                .addAction(new Notification.Action.Builder(
                        Icon.createWithResource(context, R.drawable.call_session_end),
                        call.getEndLabel(),
                        CallActionIntents.create(context, CallSessionHolder.END)).build());
        // Without a link, the notification gets no content intent.
        if (call.getLink() != null) {
            builder.setContentIntent(SosWidgetUpdater.createViewPendingIntent(context, call.getLink()));
        }
        return builder.build();
    }
}
