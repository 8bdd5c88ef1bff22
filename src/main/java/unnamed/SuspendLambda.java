/*
 * A suspend lambda: invoke(completion) runs create(completion).invokeSuspend; a resumed lambda
 * hands its outcome to its completion as every resume frame does.
 */
package unnamed;

public abstract class SuspendLambda extends ContinuationImplBase {
    public final int arity;

    public SuspendLambda(int arity, ResultContinuation completion) {
        super(completion);
        this.arity = arity;
    }

    public ResultContinuation create(ResultContinuation completion) {
        throw new UnsupportedOperationException("create(ResultContinuation) has not been overridden");
    }
}
