/*
 * Told of the offline regions a merge added, or the error that stopped it.
 */
package unnamed;

import org.maplibre.android.offline.OfflineRegion;

public interface OnMergeCallback {
    void onMerge(OfflineRegion[] regions);

    void onError(String error);
}
