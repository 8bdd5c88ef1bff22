// Stand-in for Glance's action-callback broadcast receiver: only its static field the callers read.
package androidx.glance.appwidget.action;

public class ActionCallbackBroadcastReceiver {
    public static int a;
}
