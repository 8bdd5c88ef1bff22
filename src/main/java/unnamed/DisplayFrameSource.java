/*
 * Base of the display timing helpers: the Choreographer and DisplayManager they use and the last
 * frame time and frame interval they read, both unset (Long.MIN_VALUE + 1) until then. Only display
 * changes matter to them, so added and removed displays are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayFrameSource implements DisplayManager.DisplayListener {
  public final Choreographer choreographer;
  public final DisplayManager displayManager;
  public long lastFrameTimeNanos = -9223372036854775807L;
  public long frameIntervalNanos = -9223372036854775807L;

  public DisplayFrameSource(Choreographer choreographer, DisplayManager displayManager) {
    this.choreographer = choreographer;
    this.displayManager = displayManager;
  }

  public abstract void start();

  public abstract void stop();

  @Override
  public void onDisplayAdded(int displayId) {
  }

  @Override
  public void onDisplayRemoved(int displayId) {
  }
}
