/*
 * A text field's decoration: lays the label, icon and container around the inner text field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class l38 implements Function3 {
    public final vg2 shapes;
    public final mab value;
    public final nhd labelStyle;
    public final q8b typography;
    public final bj4 label;
    public final Function2 iconContent;
    public final Function2 labelContent;
    public final boolean enabled;
    public final boolean isError;
    public final xm7 interactionSource;
    public final i68 indication;
    public final z6b colors;
    public final mw1 container;

    public l38(vg2 shapes, mab value, nhd labelStyle, q8b typography, bj4 label, Function2 iconContent, Function2 labelContent,
               boolean enabled, boolean isError, xm7 interactionSource, i68 indication, z6b colors, mw1 container) {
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
        TextFieldNodes.decorationBox(value, (Function2) innerTextField, labelContent, iconContent, enabled, isError, container, (cl4) composer);
        return Unit.INSTANCE;
    }
}
