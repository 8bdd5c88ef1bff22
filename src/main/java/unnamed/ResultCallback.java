/*
 * Receives the Status a Google Play services call ends with.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallback {
    public abstract void onResult(Status result);
}
