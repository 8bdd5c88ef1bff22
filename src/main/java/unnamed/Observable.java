/*
 * A value that observers watch: observers() is its registry, and each new value set through an
 * Applier is handed to every registered callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class Observable {
    public Object value;
    private final Observers observers = new Observers();

    public Observers observers() {
        return observers;
    }

    /* The registered callbacks, in registration order. */
    public static final class Observers {
        public final List<Function1> callbacks = new ArrayList<>();

        public void register(Function1 callback) {
            callbacks.add(callback);
        }

        public void unregister(Function1 callback) {
            callbacks.remove(callback);
        }
    }
}
