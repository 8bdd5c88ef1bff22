/*
 * What a chip composable is handed by its view: the scopes its modifiers are resolved against and
 * the view whose slot children give the label and icons.
 */
package unnamed;

import android.view.ViewGroup;

public final class ChipScope {
    public final Object appContext;
    public final Object composableScope;
    public final Object eventDispatcher;
    public final ViewGroup view;

    public ChipScope(Object appContext, Object composableScope, Object eventDispatcher, ViewGroup view) {
        this.appContext = appContext;
        this.composableScope = composableScope;
        this.eventDispatcher = eventDispatcher;
        this.view = view;
    }
}
