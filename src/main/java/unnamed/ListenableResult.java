/*
 * A future that runs listeners once it is done.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableResult extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
