/*
 * The media queue of a session: the wrapped track list, its first entry, the track picked by the
 * last event, the track playing, the factory that plays tracks, and the settings last applied.
 */
package unnamed;

public class SessionState {
    public Object trackList;
    public Object firstTrack;
    public TrackDescriptor selectedTrack;
    public Object activeTrack;
    public Object factory;
    public SessionConfig appliedConfig;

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
}
