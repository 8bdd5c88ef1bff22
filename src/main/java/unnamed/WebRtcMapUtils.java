/*
 * JS maps of WebRTC objects for events, each tagged with its peer connection id.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.RtpReceiver;
import livekit.org.webrtc.RtpTransceiver;

/**
 * Turns WebRTC objects into React Native maps for events. serializeTransceiver puts the
 * transceiver's mid beside a receiver map built by serializeReceiver, which in turn nests a track
 * map from serializeTrack under "track". One call therefore yields three levels, each tagged with
 * the same peerConnectionId. Each level gets a freshly created map, and every track map sets
 * remote to true whatever the track is.
 */
public final class WebRtcMapUtils {
    private WebRtcMapUtils() {
    }

    public static WritableMap serializeTrack(int peerConnectionId, MediaStreamTrack track) {
        WritableMap map = Arguments.createMap();
        map.putInt("peerConnectionId", peerConnectionId);
        map.putString("id", track.id());
        map.putString("kind", track.kind());
        map.putBoolean("remote", true);
        return map;
    }

    public static WritableMap serializeReceiver(int peerConnectionId, RtpReceiver receiver) {
        WritableMap map = Arguments.createMap();
        map.putInt("peerConnectionId", peerConnectionId);
        map.putString("id", receiver.id());
        map.putMap("track", serializeTrack(peerConnectionId, receiver.track()));
        return map;
    }

    public static WritableMap serializeTransceiver(int peerConnectionId, RtpTransceiver transceiver) {
        WritableMap map = Arguments.createMap();
        map.putInt("peerConnectionId", peerConnectionId);
        map.putString("mid", transceiver.getMid());
        map.putMap("receiver", serializeReceiver(peerConnectionId, transceiver.getReceiver()));
        return map;
    }
}
