/*
 * The module's audio-route emitter: it follows the devices a call can use and the one in use, and
 * sends {current, available} to JS as the onAudioRoute event whenever either changes. Routes are
 * "earpiece", "speaker", "headset" and "bluetooth"; other devices are left out.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AudioRouteCallback extends AudioDeviceCallback {
    private final CallSessionModule module;
    private final AudioManager audioManager;
    // An AudioManager.OnCommunicationDeviceChangedListener from Android 12, kept as Object so
    // that older versions never load that type.
    private Object deviceChangedListener;

    public AudioRouteCallback(CallSessionModule module, AudioManager audioManager) {
        this.module = module;
        this.audioManager = audioManager;
    }

    public void start() {
        audioManager.registerAudioDeviceCallback(this, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AudioManager.OnCommunicationDeviceChangedListener listener = device -> send();
            deviceChangedListener = listener;
            audioManager.addOnCommunicationDeviceChangedListener(Runnable::run, listener);
        }
    }

    public void stop() {
        audioManager.unregisterAudioDeviceCallback(this);
        if (deviceChangedListener != null) {
            audioManager.removeOnCommunicationDeviceChangedListener((AudioManager.OnCommunicationDeviceChangedListener) deviceChangedListener);
            deviceChangedListener = null;
        }
    }

    /**
     * From Android 12 the route in use is the communication device; before, the speaker when the
     * speakerphone is on, else unknown (null).
     */
    public Map<String, Object> toMap() {
        List<AudioDeviceInfo> devices = new ArrayList<>();
        String current;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            devices.addAll(audioManager.getAvailableCommunicationDevices());
            AudioDeviceInfo device = audioManager.getCommunicationDevice();
            current = device == null ? null : route(device);
        } else {
            for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                devices.add(device);
            }
            current = audioManager.isSpeakerphoneOn() ? "speaker" : null;
        }
        List<String> available = new ArrayList<>();
        for (AudioDeviceInfo device : devices) {
            String route = route(device);
            if (route != null && !available.contains(route)) {
                available.add(route);
            }
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("current", current);
        map.put("available", available);
        return map;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        send();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        send();
    }

    private void send() {
        module.sendEvent("onAudioRoute", toMap());
    }

    private static String route(AudioDeviceInfo device) {
        switch (device.getType()) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return "earpiece";
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                return "speaker";
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                return "headset";
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
                return "bluetooth";
            default:
                return null;
        }
    }
}
