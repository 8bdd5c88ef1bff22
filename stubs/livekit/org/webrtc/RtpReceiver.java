// Stand-in for WebRTC's RtpReceiver: its id and the track it receives.
package livekit.org.webrtc;

public class RtpReceiver {
    private final String id;
    private final MediaStreamTrack track;

    public RtpReceiver(String id, MediaStreamTrack track) {
        this.id = id;
        this.track = track;
    }

    public String id() {
        return this.id;
    }

    public MediaStreamTrack track() {
        return this.track;
    }
}
