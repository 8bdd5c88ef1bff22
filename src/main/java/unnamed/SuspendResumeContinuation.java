/*
 * A coroutine continuation for FlowProcessor.process that keeps the resume result, a label, and
 * two long slots for the suspended call.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationImplBase {
    public int label;
    public Object result;
    public long first;
    public long second;
    public final FlowProcessor processor;

    public SuspendResumeContinuation(FlowProcessor processor, ContinuationImplBase completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, then calls process again with zeroed
        // longs and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(0L, 0L, this);
    }
}
