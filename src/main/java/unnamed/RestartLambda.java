/*
 * The restart block of a switch (tag 12): calls SwitchContent again with the arguments it had.
 */
package unnamed;

import expo.modules.ui.SwitchProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the switch's scope, props, toggle callback and changed mask, so Compose can rerun
 * SwitchContent with the composer passed as the first argument. The second argument is unused, and
 * tag is stored but never read.
 */
public final class RestartLambda implements Function2 {
    public final int changed;
    public final int tag;
    public final SwitchScope scope;
    public final SwitchProps props;
    public final Function1 onToggle;

    public RestartLambda(int changed, int tag, SwitchScope scope, SwitchProps props, Function1 onToggle) {
        this.changed = changed;
        this.tag = tag;
        this.scope = scope;
        this.props = props;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved mask before updateChangedFlags derives the flags for the
        // rerun.
        SwitchRenderer.SwitchContent(scope, props, onToggle, (Composer) composer, Changed.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
