/*
 * A session's settings: the track it prefers to play. snapshot copies them as they are now.
 */
package unnamed;

public final class SessionConfig {
    public volatile String preferredTrackId;

    public SessionConfig(String preferredTrackId) {
        this.preferredTrackId = preferredTrackId;
    }

    public SessionConfig snapshot() {
        return new SessionConfig(this.preferredTrackId);
    }
}
