// Stand-in for react-native-webrtc's module as an event emitter: keeps every event it sends to JS, in order.
package com.oney.WebRTCModule;

import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;

public class WebRTCModule {
    public final List<Object[]> sentEvents = new ArrayList<>();

    public synchronized void sendEvent(String name, WritableMap params) {
        this.sentEvents.add(new Object[] {name, params});
    }
}
