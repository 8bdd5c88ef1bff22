/*
 * Told of the offline region made, or the error that stopped it.
 */
package unnamed;

import org.maplibre.android.offline.OfflineRegion;

public interface OnCreateRegionCallback {
    void onCreate(OfflineRegion region);

    void onError(String error);
}
