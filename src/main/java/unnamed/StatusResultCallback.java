/*
 * Passes a Google Play services Status result on to the completion source of the task it was
 * created for.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends ResultCallback {
    public final TaskSource taskSource;

    public StatusResultCallback(TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status result) {
        // The result Status and null are passed together to TaskUtils.complete.
        TaskUtils.complete(result, null, taskSource.completionSource);
    }
}
