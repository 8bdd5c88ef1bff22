/*
 * Holds the state of one suspended call made on the owner. On resume it saves the result, marks
 * the state and calls owner.execute again with this continuation so that call continues.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImplBase {
    public Object result;
    public int state;
    public int flags;
    public final SuspendFunctionOwner owner;
    public Flow flow;

    public SuspendContinuation(SuspendFunctionOwner owner, ContinuationImplBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.state |= 0x80000000;
        return this.owner.execute(0, null, this);
    }
}
