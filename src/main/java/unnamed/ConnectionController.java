/*
 * Drives a media session: its queue state and settings, and the results and errors of the loads
 * it started, by load index.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectionController {
    public final SessionState state;
    public final SessionConfig config;
    public final Map<Integer, ResultData> loaded = new ConcurrentHashMap<>();
    public final Map<Integer, Exception> failed = new ConcurrentHashMap<>();

    public ConnectionController(SessionState state, SessionConfig config) {
        this.state = state;
        this.config = config;
    }

    public void onLoadCompleted(Integer index, TrackDescriptor track, ResultData data) {
        this.failed.remove(index);
        this.loaded.put(index, data);
    }

    public void onLoadError(Integer index, TrackDescriptor track, Exception error) {
        this.loaded.remove(index);
        this.failed.put(index, error);
    }
}
