/*
 * Decoded frames of an animation by frame number.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseArray;

/**
 * Keeps decoded bitmaps by frame number in a SparseArray, and every method synchronizes on the
 * instance.
 */
public final class FrameCache {
    private final SparseArray<Bitmap> frames = new SparseArray<>();

    public synchronized boolean contains(int frame) {
        // A frame stored with a null bitmap counts as absent, the same as one never put.
        return this.frames.get(frame) != null;
    }

    public synchronized Bitmap get(int frame) {
        return this.frames.get(frame);
    }

    public synchronized void put(int frame, Bitmap bitmap) {
        this.frames.put(frame, bitmap);
    }
}
