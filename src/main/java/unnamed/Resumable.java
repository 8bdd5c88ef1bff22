/*
 * A continuation (g52) that also tells the context it runs in.
 */
package unnamed;

public interface Resumable extends g52 {
    ExecutionContext getContext();
}
