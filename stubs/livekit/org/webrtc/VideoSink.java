// Stand-in for WebRTC's VideoSink: takes the frames of a video track.
package livekit.org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
