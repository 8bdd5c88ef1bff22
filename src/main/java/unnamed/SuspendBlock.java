/*
 * A block launched in a coroutine scope. Kind 10 runs the suspend holder's block with the
 * receiver scope and the holder; kind 11 runs the holder's action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendBlock implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object continuation;
    public final int kind;

    public SuspendBlock(Object first, Object second, Object third, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 10) {
            return ((SuspendHolder) second).block.invoke(first, third);
        }
        return ((Holder) third).action.invoke();
    }
}
