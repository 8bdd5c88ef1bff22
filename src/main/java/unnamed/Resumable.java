/*
 * A continuation (ResultContinuation) that also tells the context it runs in.
 */
package unnamed;

public interface Resumable extends ResultContinuation {
    ExecutionContext getContext();
}
