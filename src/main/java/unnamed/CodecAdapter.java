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
    int j();

    int k(MediaCodec.BufferInfo bufferInfo);

    void flush();

    ByteBuffer getInputBuffer(int index);

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int index);

    /**
     * Defaults to false without using the listener.
     */
    default boolean d(InputAvailableListener listener) {
        return false;
    }

    /**
     * Runs the task at once on the calling thread unless overridden.
     */
    default void p(CodecTask task) {
        task.run();
    }

    void c(int index, int offset, int size, long timeUs);

    void b(int index, CryptoInfo info, long timeUs, int flags);

    void release();

    void e(int index);

    void i(int index, long timeUs);

    void t(FrameRenderedListener listener, Handler handler);

    void r(Surface surface);

    void setParameters(Bundle bundle);

    void o(int value);

    void h();

    void s(ArrayList list);

    void u(ArrayList list);
}
