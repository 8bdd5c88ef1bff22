/*
 * A text field's container: draws it for the enabled and error state with the field's colours.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class m38 implements Function2 {
    public final boolean enabled;
    public final boolean isError;
    public final xm7 interactionSource;
    public final z6b colors;
    public final r8a shape;
    public final int tag;

    public m38(boolean enabled, boolean isError, xm7 interactionSource, z6b colors, r8a shape, int tag) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextFieldNodes.container(enabled, isError, interactionSource, colors, shape, (cl4) composer);
        return Unit.INSTANCE;
    }
}
