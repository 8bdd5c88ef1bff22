// Stand-in for WebRTC's PeerConnection: the transceivers it holds, in the order they were added.
package livekit.org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PeerConnection {
    public final List<RtpTransceiver> transceivers = new CopyOnWriteArrayList<>();

    public List<RtpTransceiver> getTransceivers() {
        return new ArrayList<>(this.transceivers);
    }
}
