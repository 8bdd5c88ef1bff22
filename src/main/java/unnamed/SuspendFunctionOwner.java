/*
 * An object with a suspending execute: returns its value, or COROUTINE_SUSPENDED and later
 * resumes continuation.
 */
package unnamed;

public interface SuspendFunctionOwner {
    Object execute(int flags, Object argument, ResultContinuation continuation);
}
