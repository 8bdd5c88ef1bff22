/*
 * Tells its listeners that something they watch has changed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ChangeNotifier {
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
