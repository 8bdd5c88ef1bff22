/*
 * Forwards audio device add and remove events to one of two targets, chosen by kind. Kind 0 treats
 * target as an AudioRouteHandler and recomputes its route from its context, audio state and
 * selected device. Every other kind treats target as a Callback and runs its callback with no
 * arguments.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceCallbackAdapter extends AudioDeviceCallback {
	/**
	 * 0 selects route handling; any other value selects the plain callback.
	 */
	public final int kind;
	public final Object target;
	
	public AudioDeviceCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
	public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                AudioRouteHandler audioRouteHandler = (AudioRouteHandler) obj;
                audioRouteHandler.select(AudioDeviceMapper.map(audioRouteHandler.context, audioRouteHandler.audioState, audioRouteHandler.selectedDevice));
                return;
            default:
                ((Callback) obj).callback.invoke();
                return;
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                AudioRouteHandler audioRouteHandler = (AudioRouteHandler) obj;
                // A selected device that was just removed is cleared first, so the mapping below
                // is not handed a device that has gone.
                if (ArrayUtils.contains(audioRouteHandler.selectedDevice, audioDeviceInfoArr)) {
                    audioRouteHandler.selectedDevice = null;
                }
                audioRouteHandler.select(AudioDeviceMapper.map(audioRouteHandler.context, audioRouteHandler.audioState, audioRouteHandler.selectedDevice));
                return;
            default:
                ((Callback) obj).callback.invoke();
                return;
        }
    }
}
