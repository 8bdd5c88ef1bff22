/*
 * Renders a fixed-size, button-like element as a composable callback. The stored styling values
 * build a modifier chain and a background color, and an inner content block is created through
 * ComposableLambdas.remember. Everything is then handed to TextFieldNodes.textField together with an TextFieldDecoration that receives the captured
 * values. The composer and an int of flags arrive as the two invoke arguments; when the composer
 * declines the call, skipToGroupEnd() is invoked instead and nothing is built.
 */
package unnamed;

import com.grabbity.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorRetryContent implements Function2 {
    public final Modifier modifier;
    public final TextFieldLabel retryHandler;
    public final LabelStyle buttonColors;
    public final boolean isSecondary;
    public final TextFieldColors dimensions;
    public final FieldText typography;
    public final boolean isEnabled;
    public final TextFieldTypography shape;
    public final TextFieldShapes contentColor;
    public final InteractionSource interactionSource;
    public final Function2 iconContent;
    public final Function2 labelContent;
    public final Indication indication;
    public final TextFieldStyle elevation;
    public final TextFieldPadding contentPadding;
    public final TextFieldAnimation animationSpec;
    public final PressState pressState;
    public final ContainerShape semantics;

    public ErrorRetryContent(Modifier layoutScope, TextFieldLabel measurePolicy, LabelStyle textStyle, boolean z, TextFieldColors tonalSpec, FieldText composeState, boolean z2, TextFieldTypography typography, TextFieldShapes shapesSet, InteractionSource interactionSource, Function2 function2, Function2 function22, Indication focusState, TextFieldStyle colors, TextFieldPadding viewConfig, TextFieldAnimation shapeSet, PressState motionSpec, ContainerShape elevation) {
        this.modifier = layoutScope;
        this.retryHandler = measurePolicy;
        this.buttonColors = textStyle;
        this.isSecondary = z;
        this.dimensions = tonalSpec;
        this.typography = composeState;
        this.isEnabled = z2;
        this.shape = typography;
        this.contentColor = shapesSet;
        this.interactionSource = interactionSource;
        this.iconContent = function2;
        this.labelContent = function22;
        this.indication = focusState;
        this.elevation = colors;
        this.contentPadding = viewConfig;
        this.animationSpec = shapeSet;
        this.pressState = motionSpec;
        this.semantics = elevation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Low two bits equal to 2 make this false; for example, flags 6 give 6 & 3 = 2, so changed
        // is false, while 7 gives 3 and true.
        boolean changed = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 and the changed flag together decide whether content is built or skipped.
        if (composerImpl.shouldExecute(intValue & 1, changed)) {
            TextFieldLabel measurePolicy = this.retryHandler;
            // Only the presence of retryHandler, not the handler itself, reaches TextFieldModifiers.withLabelPadding here.
            boolean z = measurePolicy != null;
            Modifier layoutScope = this.modifier;
            Modifier base = TextFieldModifiers.withLabelPadding(layoutScope, z, this.buttonColors, composerImpl);
            // The message is resolved on every call but used only by the secondary branch below.
            String string = StringResources.getString(composerImpl, R.string.default_error_message);
            if (this.isSecondary) {
                base = SemanticsModifiers.semantics(base, false, new ErrorSemantics(string, 16));
            }
            Modifier sized = SizeModifiers.defaultMinSize(base, 280.0f, 56.0f);
            // Secondary uses dimensions.j and the primary case uses dimensions.i as the fill
            // color.
            long color = this.isSecondary ? this.dimensions.j : this.dimensions.i;
            SolidColor colorFill = new SolidColor(color);
            ComposableLambda innerContent = ComposableLambdas.remember(-98391231, new TextFieldContainer(this.isEnabled, this.isSecondary, this.interactionSource, this.dimensions, this.semantics, 0), composerImpl);
            // These locals are passed positionally to TextFieldDecoration, so their order there must match its
            // constructor.
            final TextFieldShapes shapesSet = this.contentColor;
            final FieldText composeState = this.typography;
            final LabelStyle textStyle = this.buttonColors;
            final TextFieldTypography typography = this.shape;
            final TextFieldLabel measurePolicy2 = this.retryHandler;
            final Function2 function22 = this.iconContent;
            final Function2 function23 = this.labelContent;
            final boolean z2 = this.isEnabled;
            final boolean z3 = this.isSecondary;
            final InteractionSource interactionSource = this.interactionSource;
            final Indication focusState = this.indication;
            final ComposableLambda layoutContext = innerContent;
            final TextFieldColors tonalSpec = this.dimensions;
            // Receives the sized modifier and color fill built above and the TextFieldDecoration content, with
            // null as the seventh argument and zeros for the last three ints.
            TextFieldNodes.textField(composeState, sized, this.isEnabled, this.elevation, this.contentPadding, this.animationSpec, null, typography, this.interactionSource, colorFill, this.contentColor, new TextFieldDecoration(shapesSet, composeState, textStyle, typography, measurePolicy2, function22, function23, z2, z3, interactionSource, focusState, tonalSpec, layoutContext), this.pressState, composerImpl, 0, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Unit is returned on both paths, since Function2 must yield a result.
        return Unit.INSTANCE;
    }
}
