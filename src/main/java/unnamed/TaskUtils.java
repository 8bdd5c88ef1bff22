/*
 * Completes a task from a Status: a successful Status sets value, any other fails the task with an
 * ApiException carrying the Status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static void complete(Status status, Object value, TaskCompleter source) {
        if (status.isSuccess()) {
            source.task.setResult(value);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
