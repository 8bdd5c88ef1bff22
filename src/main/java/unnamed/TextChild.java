/*
 * A text context-menu item: its label, an icon resource (0 for none) and its click, which gets
 * the menu session.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class TextChild extends Child {
    public final String label;
    public final int iconId;
    public final Function1 onClick;

    public TextChild(String label, int iconId, Function1 onClick) {
        this.label = label;
        this.iconId = iconId;
        this.onClick = onClick;
    }
}
