/*
 * Follows the output device that audio with the given attributes plays on. Once started, an
 * AudioDeviceCallbackAdapter recomputes the route whenever devices are added or removed; select
 * keeps the new route and hands a change to the listener.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.Objects;

public final class AudioRouteHandler {
    public final Context context;
    public final AudioState audioState;
    /** The device the user chose, used while it stays connected; null to let the route follow devices. */
    public AudioDeviceInfo selectedDevice;
    public AudioDeviceInfo route;
    public final ValueConsumer listener;
    private final AudioDeviceCallbackAdapter deviceCallback = new AudioDeviceCallbackAdapter(0, this);

    public AudioRouteHandler(Context context, AudioState audioState, AudioDeviceInfo selectedDevice, ValueConsumer listener) {
        this.context = context;
        this.audioState = audioState;
        this.selectedDevice = selectedDevice;
        this.listener = listener;
    }

    public void start() {
        context.getSystemService(AudioManager.class).registerAudioDeviceCallback(deviceCallback, Handlers.forCurrentThread(null));
        select(AudioDeviceMapper.map(context, audioState, selectedDevice));
    }

    public void stop() {
        context.getSystemService(AudioManager.class).unregisterAudioDeviceCallback(deviceCallback);
    }

    public void select(AudioDeviceInfo newRoute) {
        if (!Objects.equals(newRoute, route)) {
            route = newRoute;
            listener.accept(newRoute);
        }
    }
}
