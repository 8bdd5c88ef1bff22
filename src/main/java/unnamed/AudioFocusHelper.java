/*
 * The audio focus helper: requestBuilder starts a platform focus request for a focus gain (API 26 and later);
 * before API 26 an instance wraps the focus listener so that its calls run on the given handler.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;

    public AudioFocusHelper(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    public static AudioFocusRequest.Builder requestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(() -> listener.onAudioFocusChange(focusChange));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AudioFocusHelper && listener.equals(((AudioFocusHelper) obj).listener) && Objects.equals(handler, ((AudioFocusHelper) obj).handler);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listener, handler);
    }
}
