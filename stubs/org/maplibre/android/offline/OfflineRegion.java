// Stand-in for MapLibre's OfflineRegion: its id, file source, deleted flag and metadata as readable fields.
package org.maplibre.android.offline;

import org.maplibre.android.storage.FileSource;

public class OfflineRegion {
    public final long id;
    public final FileSource fileSource;
    public boolean isDeleted;
    public byte[] metadata;

    public OfflineRegion(long id, FileSource fileSource, byte[] metadata) {
        this.id = id;
        this.fileSource = fileSource;
        this.metadata = metadata;
    }
}
