/*
 * Abstracts a codec-style buffer pipeline: input and output buffers are fetched by index, then
 * queued or released through the index-based methods, while format, surface, parameters and
 * listener are configured separately.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecAdapter {
    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void flush();

    ByteBuffer getInputBuffer(int index);

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int index);

    /**
     * Defaults to false without using the listener.
     */
    default boolean registerOnBufferAvailableListener(InputAvailableListener listener) {
        return false;
    }

    /**
     * Runs the task at once on the calling thread unless overridden.
     */
    default void runOnCodecThread(CodecTask task) {
        task.run();
    }

    void queueInputBuffer(int index, int offset, int size, long timeUs);

    void queueSecureInputBuffer(int index, CryptoInfo info, long timeUs, int flags);

    void release();

    void releaseOutputBuffer(int index);

    void releaseOutputBuffer(int index, long timeUs);

    void setOnFrameRenderedListener(FrameRenderedListener listener, Handler handler);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void setVideoScalingMode(int value);

    void detachOutputSurface();

    void subscribeToVendorParameters(ArrayList list);

    void unsubscribeFromVendorParameters(ArrayList list);
}
