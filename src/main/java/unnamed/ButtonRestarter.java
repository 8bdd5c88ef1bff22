/*
 * The restart block of a button: calls the same button variant again with the arguments it had
 * (tag 0 filled, 1 text, 2 elevated, 3 outlined, 4 filled tonal).
 */
package unnamed;

import expo.modules.ui.button.ButtonProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonRestarter implements Function2 {
    public final ButtonScope scope;
    public final ButtonProps props;
    public final Function1 onPress;
    /**
     * The changed flags the button was called with, kept so the restart can pass them on.
     */
    public final int changed;
    public final int tag;

    public ButtonRestarter(ButtonScope scope, ButtonProps props, Function1 onPress, int changed, int tag) {
        this.scope = scope;
        this.props = props;
        this.onPress = onPress;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set before the flags go through Changed.updateChangedFlags; for example,
        // changed 6 becomes 7.
        int flags = Changed.updateChangedFlags(changed | 1);
        // Only tags 0 to 3 are matched; every other tag, including 4, draws a filled tonal button.
        switch (tag) {
            case 0:
                ButtonKt.FilledButton(scope, props, onPress, (Composer) composer, flags);
                break;
            case 1:
                ButtonKt.TextButton(scope, props, onPress, (Composer) composer, flags);
                break;
            case 2:
                ButtonKt.ElevatedButton(scope, props, onPress, (Composer) composer, flags);
                break;
            case 3:
                ButtonKt.OutlinedButton(scope, props, onPress, (Composer) composer, flags);
                break;
            default:
                ButtonKt.FilledTonalButton(scope, props, onPress, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
