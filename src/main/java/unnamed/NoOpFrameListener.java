/*
 * A FrameFormatListener whose format-change callback ignores every argument and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpFrameListener implements FrameFormatListener {
    public static final NoOpFrameListener instance = new NoOpFrameListener();

    @Override
    public final void onFormatChanged(long presentationTime, long releaseTime, FrameInfo frameInfo, MediaFormat mediaFormat) {
    }
}
