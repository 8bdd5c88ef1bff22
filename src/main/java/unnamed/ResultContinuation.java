/*
 * A continuation: resumed once with the result of the call it waited for.
 */
package unnamed;

public interface ResultContinuation {
    void resumeWith(Object result);
}
