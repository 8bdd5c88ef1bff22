/*
 * A text field's decoration: lays the label, icon and container around the inner text field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A Function3 that the text field calls with its inner text field. invoke forwards it, together
 * with the captured value, label and icon content, state flags and container, to
 * TextFieldNodes.decorationBox.
 */
public final class TextFieldDecoration implements Function3 {
    public final TextFieldShapes shapes;
    public final FieldText value;
    public final LabelStyle labelStyle;
    public final TextFieldTypography typography;
    public final TextFieldLabel label;
    public final Function2 iconContent;
    public final Function2 labelContent;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final Indication indication;
    public final TextFieldColors colors;
    public final ComposableLambda container;

    /**
     * The parameters are stored in the order given, icon content before label content, and all are
     * held unchanged for every later invoke.
     */
    public TextFieldDecoration(TextFieldShapes shapes, FieldText value, LabelStyle labelStyle, TextFieldTypography typography, TextFieldLabel label, Function2 iconContent, Function2 labelContent,
               boolean enabled, boolean isError, InteractionSource interactionSource, Indication indication, TextFieldColors colors, ComposableLambda container) {
        this.shapes = shapes;
        this.value = value;
        this.labelStyle = labelStyle;
        this.typography = typography;
        this.label = label;
        this.iconContent = iconContent;
        this.labelContent = labelContent;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.colors = colors;
        this.container = container;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        TextFieldNodes.decorationBox(value, (Function2) innerTextField, labelContent, iconContent, enabled, isError, container, (ComposerImpl) composer);
        return Unit.INSTANCE;
    }
}
