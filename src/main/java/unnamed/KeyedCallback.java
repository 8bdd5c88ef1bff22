/*
 * A click callback. Kind 11 launches the holder's action in the captured coroutine scope and
 * reports the click handled; kind 25 runs a text menu item's click with the menu session.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyedCallback implements Function0 {
    public final Object target;
    public final int kind;
    public final Object holder;

    public KeyedCallback(Object target, int kind, Object holder) {
        this.target = target;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            CoroutineLauncher.launch((CoroutineScope) target, null, null, new SuspendBlock(null, null, holder, null, 11), 3);
            return Boolean.TRUE;
        }
        return ((TextChild) target).onClick.invoke(holder);
    }
}
