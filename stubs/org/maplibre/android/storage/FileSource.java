// Stand-in for MapLibre's FileSource: one per application context, counting the operations that keep it active.
package org.maplibre.android.storage;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public class FileSource {
    private static final Map<Context, FileSource> INSTANCES = new WeakHashMap<>();

    public int activeCount;

    public static synchronized FileSource getInstance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), c -> new FileSource());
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
