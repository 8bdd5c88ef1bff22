/*
 * A text field's container: draws it for the enabled and error state with the field's colours.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda that captures the container's settings. Each invoke draws the container
 * through TextFieldNodes.container for the captured enabled and error state.
 */
public final class TextFieldContainer implements Function2 {
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;
    public final ContainerShape shape;
    public final int tag;

    public TextFieldContainer(boolean enabled, boolean isError, InteractionSource interactionSource, TextFieldColors colors, ContainerShape shape, int tag) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextFieldNodes.container(enabled, isError, interactionSource, colors, shape, (ComposerImpl) composer);
        return Unit.INSTANCE;
    }
}
