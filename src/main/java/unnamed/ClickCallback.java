/*
 * A chip's click handler: sends the click to the view's callback. The tag says which chip made it
 * (5 assist, 6 input, 7 filter, 8 suggestion).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickCallback extends PressCallback {
    public ClickCallback(int tag, Function1 onClick) {
        super(tag, onClick);
    }
}
