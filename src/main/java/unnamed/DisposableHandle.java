/*
 * What a registration hands back: dispose undoes it. Mode 0 unregisters an observer callback
 * from its Observable; mode 3 takes a keyed entry out of its KeyMap, keeping its saved state as
 * pending under the key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableHandle {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public DisposableHandle(Object first, Object second, Object third, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    public void dispose() {
        if (mode == 0) {
            ((Observable) second).observers().unregister((Function1) third);
        } else {
            KeyMap keyMap = (KeyMap) first;
            Entry entry = (Entry) third;
            if (entry.savedState != null) {
                keyMap.pendingKeys.put(second, entry.savedState);
            }
            keyMap.entries.remove(second);
        }
    }
}
