/*
 * A sink on one remote video track: counts the frames that arrive, so its stats task can tell
 * whether the track went mute.
 */
package unnamed;

import java.util.TimerTask;

import livekit.org.webrtc.VideoFrame;
import livekit.org.webrtc.VideoSink;

public final class VideoTrackAdapter implements VideoSink {
    public final TrackSinkRegistry registry;
    public final String trackId;
    public volatile boolean disposed;
    public volatile boolean muted;
    public volatile long frameCount;
    public long checkedFrameCount;
    public TimerTask muteTask;

    public VideoTrackAdapter(TrackSinkRegistry registry, String trackId) {
        this.registry = registry;
        this.trackId = trackId;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        this.frameCount++;
    }
}
