/*
 * What a switch composable is handed by its view: the host view (whose slot children give the
 * thumb) and the scopes its modifiers are resolved against.
 */
package unnamed;

import android.view.ViewGroup;

public final class SwitchScope {
    public final ViewGroup host;
    public final Object parentScope;
    public final Object outerScope;
    public final Object scopeKey;

    public SwitchScope(ViewGroup host, Object parentScope, Object outerScope, Object scopeKey) {
        this.host = host;
        this.parentScope = parentScope;
        this.outerScope = outerScope;
        this.scopeKey = scopeKey;
    }
}
