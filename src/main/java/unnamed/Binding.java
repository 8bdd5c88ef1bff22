/*
 * What an exposed dropdown calls when it asks to expand or collapse.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class Binding {
    public final Function1 onExpandedChange;

    public Binding(Function1 onExpandedChange) {
        this.onExpandedChange = onExpandedChange;
    }
}
