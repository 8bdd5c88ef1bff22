/*
 * Puts a service in the foreground with the ongoing-call notification id 4711 and the given
 * foreground service types.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

public final class ForegroundServiceStarter {
    private ForegroundServiceStarter() {
    }

    public static void start(Service service, Notification notification, int types) {
        service.startForeground(4711, notification, types);
    }
}
