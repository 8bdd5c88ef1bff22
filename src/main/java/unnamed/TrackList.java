/*
 * The tracks an event source currently offers, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class TrackList extends ArrayList<TrackDescriptor> {
    public TrackList(Collection<TrackDescriptor> tracks) {
        super(tracks);
    }
}
