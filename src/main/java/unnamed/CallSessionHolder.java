/*
 * Receives the MUTE and END actions of the ongoing-call notification and the PiP window while the
 * module lives, and sends them to JS as the onAction event: {action: "mute"} or {action: "end"}.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Collections;

public final class CallSessionHolder extends BroadcastReceiver {
    public static final String MUTE = "expo.modules.callsession.MUTE";
    public static final String END = "expo.modules.callsession.END";

    public final CallSessionModule module;

    public CallSessionHolder(CallSessionModule module) {
        this.module = module;
    }

    public static IntentFilter filter() {
        IntentFilter filter = new IntentFilter(MUTE);
        filter.addAction(END);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = MUTE.equals(intent.getAction()) ? "mute" : "end";
        module.sendEvent("onAction", Collections.singletonMap("action", action));
    }
}
