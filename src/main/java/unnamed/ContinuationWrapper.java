/*
 * Carries the suspended state of SuspendHelpers.run. On resume it stores the incoming result, sets
 * the top bit of label and re-enters run with this object and two nulls.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImplBase {
  public Object result;
  public int label;

  public ContinuationWrapper(ResultContinuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return SuspendHelpers.run(null, null, this);
  }
}
