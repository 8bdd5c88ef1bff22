/*
 * The node of a CallbackElement: holds the callback; requestUpdate() marks the node for another pass once
 * the callback is swapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackNode extends ModifierNode {
    public Function1<Object, Unit> callback;

    public void requestUpdate() {
        invalidate();
    }
}
