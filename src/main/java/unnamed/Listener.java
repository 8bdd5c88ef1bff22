/*
 * The frame-decoding side of an animation: its decode jobs by key, and the executor they run on.
 */
package unnamed;

import android.util.SparseArray;

public final class Listener {
    public final SparseArray<DecodeJob> decodeJobs = new SparseArray<>();
    public final ExecutorRef executor;

    public Listener(ExecutorRef executor) {
        this.executor = executor;
    }
}
