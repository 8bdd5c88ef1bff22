/*
 * State shared across a session. The media queue: the wrapped track list, its first entry, the
 * track picked by the last event, the track playing, the factory that plays tracks, and the
 * settings last applied. The converter registry: the argument converters of each function
 * definition, registered under the function's name and found again by it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SessionState {
    public Object trackList;
    public Object firstTrack;
    public TrackDescriptor selectedTrack;
    public Object activeTrack;
    public Object factory;
    public SessionConfig appliedConfig;
    public final Map<String, CachedConverter[]> converters = new HashMap<>();
    /**
     * The track to play: the one the config prefers when the list has it, else the first; null
     * when there is none or the factory cannot play it.
     */
    public static TrackDescriptor resolveActiveTrack(SessionConfig config, ListWrapper tracks, TrackDescriptor first, SessionFactory factory) {
        TrackDescriptor chosen = first;
        for (Object item : tracks) {
            TrackDescriptor track = (TrackDescriptor) item;
            if (track.id.equals(config.preferredTrackId)) {
                chosen = track;
                break;
            }
        }
        return chosen != null && factory.canPlay(chosen) ? chosen : null;
    }

    public void update(SessionConfig snapshot) {
        this.appliedConfig = snapshot;
    }

    public void register(String name, CachedConverter[] argumentConverters) {
        converters.put(name, argumentConverters);
    }
}
