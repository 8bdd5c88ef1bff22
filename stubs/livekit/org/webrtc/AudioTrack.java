// Stand-in for WebRTC's AudioTrack: keeps the playout volume set on it.
package livekit.org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public volatile double volume = 1.0;

    public AudioTrack(String id) {
        super(id, "audio");
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
