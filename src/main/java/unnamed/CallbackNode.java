/*
 * The node of a CallbackElement: holds the callback; g1() marks the node for another pass once
 * the callback is swapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackNode extends lh7 {
    public Function1<Object, Unit> callback;

    public void g1() {
        invalidate();
    }
}
