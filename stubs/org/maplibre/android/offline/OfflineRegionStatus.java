// Stand-in for MapLibre's OfflineRegionStatus: how many resources of a region are downloaded.
package org.maplibre.android.offline;

public class OfflineRegionStatus {
    public final long completedResourceCount;
    public final long requiredResourceCount;

    public OfflineRegionStatus(long completedResourceCount, long requiredResourceCount) {
        this.completedResourceCount = completedResourceCount;
        this.requiredResourceCount = requiredResourceCount;
    }
}
