/*
 * Resumption object for a suspending call in SuspendFunctionState.
 */
package unnamed;

public final class SuspendFunctionContinuation extends ContinuationImplBase {
	public int label;
	public final SuspendFunctionState owner;
	public Object result;
	
	public SuspendFunctionContinuation(SuspendFunctionState suspendFunctionState, ContinuationImplBase continuationImplBase) {
        super(continuationImplBase);
        this.owner = suspendFunctionState;
    }
    
    @Override
	public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits of label, so continueWith sees both the flag
        // and the stored state.
        this.label |= Integer.MIN_VALUE;
        return owner.continueWith(this);
    }
}
