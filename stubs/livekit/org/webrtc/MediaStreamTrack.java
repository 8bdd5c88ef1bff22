// Stand-in for WebRTC's MediaStreamTrack: a track's id and kind ("audio" or "video").
package livekit.org.webrtc;

public class MediaStreamTrack {
    private final String id;
    private final String kind;

    protected MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return this.id;
    }

    public String kind() {
        return this.kind;
    }
}
