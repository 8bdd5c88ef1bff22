/*
 * Runs a deferred call on ViewTransitionSnapshotManager with two ints. Action 0 calls takeSnapshot(manager,
 * first, second), and any other action calls releaseSnapshot(manager, first, second).
 */
package unnamed;

import com.facebook.react.fabric.ViewTransitionSnapshotManager;

public final class ViewTransitionRunnable implements Runnable {
    public final int action;
    public final ViewTransitionSnapshotManager manager;
    public final int first;
    public final int second;

    /**
     * action comes last here, although it is the first field.
     */
    public ViewTransitionRunnable(ViewTransitionSnapshotManager manager, int first, int second, int action) {
        this.action = action;
        this.manager = manager;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int action = this.action;
        int second = this.second;
        int first = this.first;
        ViewTransitionSnapshotManager manager = this.manager;
        // No action value is rejected: anything other than 0 calls c.
        switch (action) {
            case 0:
                ViewTransitionSnapshotManager.takeSnapshot(manager, first, second);
                return;
            default:
                ViewTransitionSnapshotManager.releaseSnapshot(manager, first, second);
                return;
        }
    }
}
