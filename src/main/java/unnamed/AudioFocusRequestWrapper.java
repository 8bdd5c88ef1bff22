/*
 * Bundles the inputs of an audio focus request and, on API 26 and later, a request object built
 * from them. Older versions instead get the listener wrapped in AudioFocusHelper with the handler, and a null
 * focusRequest.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestWrapper {
    public final AudioState attributes;

    public final int durationHint;
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener;
    public final Object focusRequest;
    public final Handler handler;

    public final boolean willPauseWhenDucked;

    public AudioFocusRequestWrapper(int durationHint, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler, AudioState audioState, boolean willPauseWhenDucked) {
        this.durationHint = durationHint;
        this.handler = handler;
        this.attributes = audioState;
        this.willPauseWhenDucked = willPauseWhenDucked;
        // Below API 26 the stored listener is the AudioFocusHelper wrapper, not the one passed in, which also
        // affects equals and hashCode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.focusChangeListener = new AudioFocusHelper(onAudioFocusChangeListener, handler);
        } else {
            this.focusChangeListener = onAudioFocusChangeListener;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The builder receives the constructor's listener and handler directly, not the stored
            // field.
            this.focusRequest = AudioFocusHelper.requestBuilder(durationHint).setAudioAttributes(audioState.toAudioAttributes()).setWillPauseWhenDucked(willPauseWhenDucked).setOnAudioFocusChangeListener(onAudioFocusChangeListener, handler).build();
        } else {
            this.focusRequest = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFocusRequestWrapper)) {
            return false;
        }
        AudioFocusRequestWrapper audioFocusRequestWrapper = (AudioFocusRequestWrapper) obj;
        // focusRequest is left out of equality and the hash, so wrappers built from equal inputs
        // match even though each holds its own request object.
        return this.durationHint == audioFocusRequestWrapper.durationHint && this.willPauseWhenDucked == audioFocusRequestWrapper.willPauseWhenDucked && Objects.equals(this.focusChangeListener, audioFocusRequestWrapper.focusChangeListener) && Objects.equals(this.handler, audioFocusRequestWrapper.handler) && Objects.equals(this.attributes, audioFocusRequestWrapper.attributes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.durationHint), this.focusChangeListener, this.handler, this.attributes, Boolean.valueOf(this.willPauseWhenDucked));
    }
}
