/*
 * What a button composable is handed by its view: the app context, the composable scope and the
 * view's event dispatcher, used to resolve its modifiers and to draw its children.
 */
package unnamed;

public final class ButtonScope {
    public final Object context;
    public final Object scope;
    public final Object dispatcher;

    public ButtonScope(Object context, Object scope, Object dispatcher) {
        this.context = context;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
