/*
 * Routes key events to a target: raw events straight to it (long presses and repeats by their
 * own callbacks), mapped sources through the dispatcher, and queued key infos on its handler
 * until it is released.
 */
package unnamed;

import android.os.Handler;
import android.view.KeyEvent;

public final class KeyManager {
    public final KeyEvent.Callback target;
    public final KeyDispatcher dispatcher;
    public final Handler handler;
    public volatile boolean released;

    public KeyManager(KeyEvent.Callback target, KeyDispatcher dispatcher, Handler handler) {
        this.target = target;
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    public boolean shouldDispatch(KeySource source) {
        return source.action == null;
    }

    public boolean dispatchKey(KeyEvent event, boolean longPress, boolean repeat) {
        if (longPress) {
            return this.target.onKeyLongPress(event.getKeyCode(), event);
        }
        if (repeat) {
            return this.target.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);
        }
        return event.dispatch(this.target, null, null);
    }

    public boolean isReleased() {
        return this.released;
    }
}
