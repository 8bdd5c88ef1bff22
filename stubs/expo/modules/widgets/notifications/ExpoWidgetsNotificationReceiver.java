// Stand-in for the Expo widgets notification receiver: only its static receiver configuration the callers read.
package expo.modules.widgets.notifications;

import unnamed.ReceiverConfig;

public class ExpoWidgetsNotificationReceiver {
    public static ReceiverConfig a = new ReceiverConfig();
}
