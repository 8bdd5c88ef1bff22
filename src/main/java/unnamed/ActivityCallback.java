/*
 * Forwards activity events to the host activity's change notifier. The kind chosen at construction
 * decides whether the accepted object is treated as a Configuration (kind 0) or as an Intent (any
 * other kind).
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ActivityCallback implements ValueConsumer {
    public final int kind;
    public final HostActivity activity;

    public ActivityCallback(HostActivity hostActivity, int i) {
        this.kind = i;
        this.activity = hostActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        HostActivity hostActivity = this.activity;
        // Both branches only call notifyChanged. The casts still run, so an object of the wrong
        // type throws ClassCastException, while null passes.
        switch (i) {
            case 0: {
                Configuration configuration = (Configuration) obj;
                hostActivity.changeNotifier.notifyChanged();
                break;
            }
            default: {
                Intent intent = (Intent) obj;
                hostActivity.changeNotifier.notifyChanged();
                break;
            }
        }
    }
}
