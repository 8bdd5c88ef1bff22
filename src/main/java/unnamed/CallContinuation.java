/*
 * Carries the suspended state of Owner.collect. On resume it stores the result, sets the top bit
 * of label and calls collect again with this object.
 */
package unnamed;

public final class CallContinuation extends ContinuationImplBase  {
  public String text;
  public FlowCollector collector;
  public Object result;
  public final Owner owner;
  public int label;

  public CallContinuation(Owner owner, ContinuationImplBase continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }
}
