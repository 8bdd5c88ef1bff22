/*
 * Decodes one frame of a request into the frame cache, then leaves the listener's job table.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes the frame's bytes with BitmapFactory and puts the bitmap into the cache, logging a
 * warning when decoding returns null. The finally block removes the job's key from the listener's
 * decodeJobs while holding that table's lock, so the entry is removed even when decoding throws.
 */
public final class DecodeJob implements Runnable {
    public final Listener listener;
    public final FrameRequest request;
    public final FrameCache cache;
    public final int frame;
    public final int key;

    public DecodeJob(Listener listener, FrameRequest request, FrameCache cache, int frame, int key) {
        this.listener = listener;
        this.request = request;
        this.cache = cache;
        this.frame = frame;
        this.key = key;
    }

    public void run() {
        try {
            // A frame already cached, for example by another job, is not decoded again.
            if (!this.cache.contains(this.frame)) {
                byte[] bytes = this.request.frames.get(this.frame);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    this.cache.put(this.frame, bitmap);
                } else {
                    FrameLog.warn("Frame %d could not be decoded.", this.frame, DecodeJob.class);
                }
            }
        } finally {
            synchronized (this.listener.decodeJobs) {
                this.listener.decodeJobs.remove(this.key);
            }
        }
    }
}
