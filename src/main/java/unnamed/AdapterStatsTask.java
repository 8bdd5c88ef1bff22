/*
 * Periodic check of a video-track adapter: the track counts as mute when no frame arrived since
 * the last check. Stops once the adapter is disposed.
 */
package unnamed;

import java.util.TimerTask;

public final class AdapterStatsTask extends TimerTask {
    public final VideoTrackAdapter adapter;

    public AdapterStatsTask(VideoTrackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        synchronized (this.adapter) {
            if (this.adapter.disposed) {
                cancel();
                return;
            }
            long frames = this.adapter.frameCount;
            this.adapter.muted = frames == this.adapter.checkedFrameCount;
            this.adapter.checkedFrameCount = frames;
        }
    }
}
