/*
 * Picture-in-picture work posted to an activity's UI thread: kind 4 enters picture-in-picture with
 * the params, kind 16 sets them as the activity's params (actions, ratio, auto-enter).
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;

public final class ActivityParamsTask implements Runnable {
    public final Activity activity;
    public final int kind;
    public final PictureInPictureParams params;

    public ActivityParamsTask(Activity activity, int kind, PictureInPictureParams params) {
        this.activity = activity;
        this.kind = kind;
        this.params = params;
    }

    @Override
    public void run() {
        if (kind == 4) {
            activity.enterPictureInPictureMode(params);
        } else if (kind == 16) {
            activity.setPictureInPictureParams(params);
        }
    }
}
