// Stand-in for MapLibre's ConnectivityReceiver: one per application context, counting the users that keep it active.
package org.maplibre.android.net;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public class ConnectivityReceiver {
    private static final Map<Context, ConnectivityReceiver> INSTANCES = new WeakHashMap<>();

    public int activeCount;

    public static synchronized ConnectivityReceiver instance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), c -> new ConnectivityReceiver());
    }

    public synchronized void activate() {
        this.activeCount++;
    }

    public synchronized void deactivate() {
        if (this.activeCount > 0) {
            this.activeCount--;
        }
    }
}
