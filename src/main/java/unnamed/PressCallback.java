/*
 * A button's click handler: pressing sends the press event to the view's onPress callback. The tag
 * says which button variant made it (0 filled ... 4 tonal); every variant sends the same event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PressCallback implements CallSupplier {
    public final int tag;
    public final Function1 onPress;

    public PressCallback(int tag, Function1 onPress) {
        this.tag = tag;
        this.onPress = onPress;
    }

    @Override
    public Object invoke() {
        onPress.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
