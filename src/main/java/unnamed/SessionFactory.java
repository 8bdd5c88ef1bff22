/*
 * Tells whether a session can be made to play a track.
 */
package unnamed;

public interface SessionFactory {
    boolean canPlay(TrackDescriptor track);
}
