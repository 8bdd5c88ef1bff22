/*
 * The video-track adapters of a peer connection by track id, and the timer their stats tasks
 * run on.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class TrackSinkRegistry {
    public final Map<String, VideoTrackAdapter> adapters = new HashMap<>();
    public final Timer timer = new Timer("TrackSinkRegistry", true);
}
