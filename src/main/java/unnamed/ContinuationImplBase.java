/*
 * Base of a suspend function's resume frame. resumeWith runs invokeSuspend with the result; unless
 * that suspends again (COROUTINE_SUSPENDED), its value, or the failure it threw, goes on to the
 * completion. The context is the completion's.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ContinuationImplBase implements Resumable {
    public final ResultContinuation completion;

    public ContinuationImplBase(ResultContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public ExecutionContext getContext() {
        return completion instanceof Resumable ? ((Resumable) completion).getContext() : null;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable t) {
            outcome = ResultFactory.failure(t);
        }
        completion.resumeWith(outcome);
    }
}
