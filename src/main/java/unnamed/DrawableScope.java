/*
 * The items of a context menu being built: addItem appends a labelled item with its optional
 * leading icon and its click.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class DrawableScope {
    public final List<Object> items = new ArrayList<>();

    public static void addItem(DrawableScope scope, Object label, Object leadingIcon, Function0 onClick, int defaults) {
        scope.items.add(new MenuItem(label, leadingIcon, onClick));
    }

    /* One menu item: its label provider, its icon content (or null) and its click. */
    public static final class MenuItem {
        public final Object label;
        public final Object leadingIcon;
        public final Function0 onClick;

        MenuItem(Object label, Object leadingIcon, Function0 onClick) {
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.onClick = onClick;
        }
    }
}
