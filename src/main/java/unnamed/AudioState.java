/*
 * The audio attributes a stream plays with: its usage and content type, compared by value.
 * toAudioAttributes() gives them as the platform's AudioAttributes.
 */
package unnamed;

import android.media.AudioAttributes;

public record AudioState(int usage, int contentType) {
    public AudioAttributes toAudioAttributes() {
        return new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }
}
