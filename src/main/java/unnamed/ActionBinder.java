/*
 * The label of a text context-menu item (kind 14).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionBinder implements Function0 {
    public final int kind;
    public final TextChild child;

    public ActionBinder(int kind, TextChild child) {
        this.kind = kind;
        this.child = child;
    }

    @Override
    public Object invoke() {
        return child.label;
    }
}
