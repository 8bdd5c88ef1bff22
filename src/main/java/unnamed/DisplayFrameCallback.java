/*
 * Tracks display timing: it records the timestamp of Choreographer frames and a frame interval
 * derived from display 0's refresh rate. start registers for display changes and posts the first
 * frame callback. doFrame re-posts itself, and onDisplayChanged re-reads the interval. stop undoes
 * both registrations and resets the two timing fields to the same sentinel used when no display
 * can be read.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class DisplayFrameCallback extends DisplayFrameSource implements Choreographer.FrameCallback {
  public DisplayFrameCallback(Choreographer choreographer, DisplayManager displayManager) {
    super(choreographer, displayManager);
  }

  @Override
  public final void doFrame(long j) {
    this.lastFrameTimeNanos = j;
    // Re-posts with a 500 ms delay, so timestamps are sampled about twice a second rather than
    // every frame, until stop removes the callback.
    this.choreographer.postFrameCallbackDelayed(this, 500L);
  }

  @Override
  public final void onDisplayChanged(int i) {
    // Only a change on display 0, the one queried below, refreshes the interval and posts another
    // frame callback.
    if (i == 0) {
      this.choreographer.postFrameCallback(this);
      Display display = this.displayManager.getDisplay(0);
      long intervalNanos;
      if (display != null) {
        // Nanoseconds per frame, truncated: a 60 Hz display gives 1e9 / 60 = 16,666,666.
        intervalNanos = (long) (1.0E9d / ((double) display.getRefreshRate()));
      } else {
        MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Long.MIN_VALUE + 1 is the same value stop writes into both timing fields, so a missing
        // display looks like having no reading.
        intervalNanos = -9223372036854775807L;
      }
      this.frameIntervalNanos = intervalNanos;
    }
  }

  @Override
  public final void start() {
    this.displayManager.registerDisplayListener(this, Handlers.forCurrentThread(null));
    this.choreographer.postFrameCallback(this);
    Display display = this.displayManager.getDisplay(0);
    long intervalNanos;
    if (display != null) {
      intervalNanos = (long) (1.0E9d / ((double) display.getRefreshRate()));
    } else {
      MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
      intervalNanos = -9223372036854775807L;
    }
    this.frameIntervalNanos = intervalNanos;
  }

  @Override
  public final void stop() {
    this.displayManager.unregisterDisplayListener(this);
    this.choreographer.removeFrameCallback(this);
    this.lastFrameTimeNanos = -9223372036854775807L;
    this.frameIntervalNanos = -9223372036854775807L;
  }
}
