/*
 * A button's content: draws the children of the button's view inside the button's row. The tag
 * says which variant made it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonContent implements Function3 {
    public final ButtonScope scope;
    public final int tag;

    public ButtonContent(ButtonScope scope, int tag) {
        this.scope = scope;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        ViewNodes.children(scope.scope, (ComposerImpl) composer);
        return Unit.INSTANCE;
    }
}
