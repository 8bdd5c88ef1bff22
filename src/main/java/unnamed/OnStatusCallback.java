/*
 * Told of an offline region's status, or the error that stopped the query.
 */
package unnamed;

import org.maplibre.android.offline.OfflineRegionStatus;

public interface OnStatusCallback {
    void onStatus(OfflineRegionStatus status);

    void onError(String error);
}
