/*
 * A callback taking a value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ValueCallback {
    public final Function1 onValue;

    public ValueCallback(Function1 onValue) {
        this.onValue = onValue;
    }
}
