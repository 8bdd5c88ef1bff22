/*
 * A suspending process over two longs: returns its value, or COROUTINE_SUSPENDED and later
 * resumes continuation.
 */
package unnamed;

public interface FlowProcessor {
    Object process(long first, long second, ResultContinuation continuation);
}
