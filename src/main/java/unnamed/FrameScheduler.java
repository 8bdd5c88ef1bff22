/*
 * Prepares an animation's frames ahead of drawing, with the lifecycle of its frame sessions.
 */
package unnamed;

public interface FrameScheduler {
    void scheduleFrameDecodes(Listener listener, FrameCache frameCache, FrameRequest frameRequest, int lastDrawn);

    Session createSession(int index, int width, int height);

    void onInit();

    void onStop();

    void onSizeChanged(int width, int height);
}
