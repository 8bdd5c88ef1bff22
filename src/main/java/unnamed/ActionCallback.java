/*
 * An accessibility action: an optional label and the action it runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionCallback {
    public final String label;
    public final Function0 action;

    public ActionCallback(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
