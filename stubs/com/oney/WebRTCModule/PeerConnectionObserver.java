// Stand-in for react-native-webrtc's peer-connection observer: connection id, peer connection, stream and track tables, video-sink registry, emitting module, and the next transceiver order.
package com.oney.WebRTCModule;

import java.util.HashMap;
import java.util.Map;

import livekit.org.webrtc.MediaStream;
import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.PeerConnection;

import unnamed.TrackSinkRegistry;

public class PeerConnectionObserver {
    public final int id;
    public final PeerConnection peerConnection;
    public final Map<String, String> streamReactTags = new HashMap<>();
    public final Map<String, MediaStream> remoteStreams = new HashMap<>();
    public final Map<String, MediaStreamTrack> remoteTracks = new HashMap<>();
    public final TrackSinkRegistry sinkRegistry;
    public final WebRTCModule webRTCModule;
    private int transceiverOrder;

    public PeerConnectionObserver(int id, PeerConnection peerConnection, TrackSinkRegistry sinkRegistry, WebRTCModule webRTCModule) {
        this.id = id;
        this.peerConnection = peerConnection;
        this.sinkRegistry = sinkRegistry;
        this.webRTCModule = webRTCModule;
    }

    /** The order number of the next transceiver reported to JS. */
    public synchronized int nextTransceiverOrder() {
        return this.transceiverOrder++;
    }
}
