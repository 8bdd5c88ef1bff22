/*
 * A media source that reports its tracks, and the listener its load events go to.
 */
package unnamed;

public final class EventSource {
    public volatile TrackList tracks;
    public volatile Object listener;

    public EventSource(TrackList tracks, Object listener) {
        this.tracks = tracks;
        this.listener = listener;
    }

    public TrackList tracks() {
        return this.tracks;
    }
}
