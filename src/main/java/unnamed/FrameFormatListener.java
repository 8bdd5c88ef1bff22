/*
 * Told about each video frame about to be released: its presentation and release times, the
 * frame's format and the codec's output format.
 */
package unnamed;

import android.media.MediaFormat;

public interface FrameFormatListener {
    void onFormatChanged(long presentationTime, long releaseTime, FrameInfo frameInfo, MediaFormat mediaFormat);
}
