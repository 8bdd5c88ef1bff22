/*
 * An observer registered on an Observable: kind 0 hands each new value to the wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverCallback implements Function1 {
    public final int kind;
    public final Function1 function;

    public ObserverCallback(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object invoke(Object value) {
        return function.invoke(value);
    }
}
