// Stand-in for WebRTC's MediaStream: its id and its video and audio tracks.
package livekit.org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    private final String id;
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    public final List<AudioTrack> audioTracks = new ArrayList<>();

    public MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
