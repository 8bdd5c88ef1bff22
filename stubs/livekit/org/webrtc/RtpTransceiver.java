// Stand-in for WebRTC's RtpTransceiver: its media id and its receiver.
package livekit.org.webrtc;

public class RtpTransceiver {
    private final String mid;
    private final RtpReceiver receiver;

    public RtpTransceiver(String mid, RtpReceiver receiver) {
        this.mid = mid;
        this.receiver = receiver;
    }

    public String getMid() {
        return this.mid;
    }

    public RtpReceiver getReceiver() {
        return this.receiver;
    }
}
