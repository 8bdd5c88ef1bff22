/*
 * Holds an action to run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class Holder {
    public final Function0 action;

    public Holder(Function0 action) {
        this.action = action;
    }
}
