/*
 * An object with a suspending collect: returns its value, or COROUTINE_SUSPENDED and later
 * resumes continuation.
 */
package unnamed;

public interface Owner {
    Object collect(Object collector, ResultContinuation continuation);
}
