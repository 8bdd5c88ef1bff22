/*
 * A coroutine's job as seen by the code that resumes it: still active, or cancelled with an
 * exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface WorkHandle {
    boolean isActive();

    CancellationException getCancellationException();
}
