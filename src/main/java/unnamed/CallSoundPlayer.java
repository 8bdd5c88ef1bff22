/*
 * Holds the one player that rings or plays the ringback tone, so a later ring call can stop it.
 */
package unnamed;

import android.media.MediaPlayer;

public final class CallSoundPlayer {
    public static MediaPlayer player;

    private CallSoundPlayer() {
    }
}
