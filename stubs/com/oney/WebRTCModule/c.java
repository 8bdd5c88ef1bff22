// Stand-in for react-native-webrtc's peer-connection observer (shrunk name c): connection id, peer connection, stream and track tables, video-sink registry, emitting module, and the next transceiver order.
package com.oney.WebRTCModule;

import java.util.HashMap;
import java.util.Map;

import livekit.org.webrtc.MediaStream;
import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.PeerConnection;

import unnamed.TrackSinkRegistry;

public class c {
    public final int b;
    public final PeerConnection d;
    public final Map<String, String> e = new HashMap<>();
    public final Map<String, MediaStream> f = new HashMap<>();
    public final Map<String, MediaStreamTrack> g = new HashMap<>();
    public final TrackSinkRegistry h;
    public final WebRTCModule i;
    private int transceiverOrder;

    public c(int b, PeerConnection d, TrackSinkRegistry h, WebRTCModule i) {
        this.b = b;
        this.d = d;
        this.h = h;
        this.i = i;
    }

    /** The order number of the next transceiver reported to JS. */
    public synchronized int a() {
        return this.transceiverOrder++;
    }
}
