/*
 * Renders a text field as a composable callback. The stored values build a modifier chain (label
 * padding, error semantics, minimum size) and the cursor colour, and the container is created
 * through ComposableLambdas.remember. Everything is then handed to TextFieldNodes.textField
 * together with a TextFieldDecoration that receives the stored values. The composer and an int of
 * flags arrive as the two invoke arguments; when the composer declines the call,
 * skipToGroupEnd() is invoked instead and nothing is built.
 */
package unnamed;

import com.grabbity.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorRetryContent implements Function2 {
    public final Modifier modifier;
    public final TextFieldLabel label;
    public final LabelStyle labelStyle;
    public final boolean isError;
    public final TextFieldColors colors;
    public final FieldText value;
    public final boolean isEnabled;
    public final TextFieldTypography typography;
    public final TextFieldShapes shapes;
    public final InteractionSource interactionSource;
    public final Function2 iconContent;
    public final Function2 labelContent;
    public final Indication indication;
    public final TextFieldStyle style;
    public final TextFieldPadding contentPadding;
    public final TextFieldAnimation animationSpec;
    public final PressState pressState;
    public final ContainerShape containerShape;

    public ErrorRetryContent(Modifier modifier, TextFieldLabel label, LabelStyle labelStyle, boolean isError, TextFieldColors colors, FieldText value, boolean isEnabled, TextFieldTypography typography, TextFieldShapes shapes, InteractionSource interactionSource, Function2 iconContent, Function2 labelContent, Indication indication, TextFieldStyle style, TextFieldPadding contentPadding, TextFieldAnimation animationSpec, PressState pressState, ContainerShape containerShape) {
        this.modifier = modifier;
        this.label = label;
        this.labelStyle = labelStyle;
        this.isError = isError;
        this.colors = colors;
        this.value = value;
        this.isEnabled = isEnabled;
        this.typography = typography;
        this.shapes = shapes;
        this.interactionSource = interactionSource;
        this.iconContent = iconContent;
        this.labelContent = labelContent;
        this.indication = indication;
        this.style = style;
        this.contentPadding = contentPadding;
        this.animationSpec = animationSpec;
        this.pressState = pressState;
        this.containerShape = containerShape;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        // Low two bits equal to 2 make this false; for example, flags 6 give 6 & 3 = 2, so changed
        // is false, while 7 gives 3 and true.
        boolean changed = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // Bit 0 and the changed flag together decide whether content is built or skipped.
        if (composerImpl.shouldExecute(intValue & 1, changed)) {
            // Only the presence of a label, not the label itself, reaches TextFieldModifiers.withLabelPadding here.
            Modifier base = TextFieldModifiers.withLabelPadding(this.modifier, this.label != null, this.labelStyle, composerImpl);
            // The message is resolved on every call but used only by the error branch below.
            String string = StringResources.getString(composerImpl, R.string.default_error_message);
            if (this.isError) {
                base = SemanticsModifiers.semantics(base, false, new ErrorSemantics(string, 16));
            }
            Modifier sized = SizeModifiers.defaultMinSize(base, 280.0f, 56.0f);
            // An error uses colors.errorCursorColor and the normal case colors.cursorColor as the
            // cursor color.
            SolidColor colorFill = new SolidColor(this.isError ? this.colors.errorCursorColor : this.colors.cursorColor);
            ComposableLambda innerContent = ComposableLambdas.remember(-98391231, new TextFieldContainer(this.isEnabled, this.isError, this.interactionSource, this.colors, this.containerShape, 0), composerImpl);
            // Receives the sized modifier and color fill built above and the TextFieldDecoration content, with
            // null as the seventh argument and zeros for the last three ints.
            TextFieldNodes.textField(this.value, sized, this.isEnabled, this.style, this.contentPadding, this.animationSpec, null, this.typography, this.interactionSource, colorFill, this.shapes, new TextFieldDecoration(this.shapes, this.value, this.labelStyle, this.typography, this.label, this.iconContent, this.labelContent, this.isEnabled, this.isError, this.interactionSource, this.indication, this.colors, innerContent), this.pressState, composerImpl, 0, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Unit is returned on both paths, since Function2 must yield a result.
        return Unit.INSTANCE;
    }
}
