/*
 * A key event to deliver to a target when run.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventInfo implements Runnable {
    public final KeyEvent event;
    public final KeyEvent.Callback target;

    public KeyEventInfo(KeyEvent event, KeyEvent.Callback target) {
        this.event = event;
        this.target = target;
    }

    public void run() {
        this.event.dispatch(this.target, null, null);
    }
}
