/*
 * A suspend lambda: invoke(completion) runs create(completion).invokeSuspend, and a resumed
 * lambda hands its outcome (a value, or a failure result for a throw) to its completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class tya implements g52 {
    public final int arity;
    public final g52 completion;

    public tya(int arity, g52 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public g52 create(g52 completion) {
        throw new UnsupportedOperationException("create(g52) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable failure) {
            outcome = ResultKt.createFailure(failure);
        }
        completion.resumeWith(outcome);
    }
}
