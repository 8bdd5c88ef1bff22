/*
 * Performs mapped key actions; with notify set, the callback then reports the dispatch code as
 * completed.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KeyDispatcher {
    public final List<Integer> completed = new CopyOnWriteArrayList<>();

    public void dispatch(int code, KeyDispatchCallback callback, KeyAction action, boolean notify) {
        action.perform();
        if (notify) {
            callback.run();
        }
    }
}
