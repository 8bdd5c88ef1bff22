/*
 * Picks the output device audio with the given attributes goes to: the selected device while it is
 * still connected, else the connected output ranked first: a wired or USB headset, then Bluetooth,
 * then (for voice communication) the earpiece, then the speaker. Null when none is connected.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class AudioDeviceMapper {
    private AudioDeviceMapper() {
    }

    public static AudioDeviceInfo map(Context context, AudioState audioState, AudioDeviceInfo selectedDevice) {
        AudioDeviceInfo[] outputs = context.getSystemService(AudioManager.class).getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        if (selectedDevice != null && ArrayUtils.contains(selectedDevice, outputs)) {
            return selectedDevice;
        }
        boolean voice = audioState.toAudioAttributes().getUsage() == AudioAttributes.USAGE_VOICE_COMMUNICATION;
        AudioDeviceInfo best = null;
        int bestRank = Integer.MAX_VALUE;
        for (AudioDeviceInfo device : outputs) {
            int rank = rank(device.getType(), voice);
            if (rank < bestRank) {
                best = device;
                bestRank = rank;
            }
        }
        return best;
    }

    private static int rank(int type, boolean voice) {
        switch (type) {
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                return 0;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
                return 1;
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return voice ? 2 : Integer.MAX_VALUE;
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                return 3;
            default:
                return Integer.MAX_VALUE;
        }
    }
}
