/*
 * A suspending step: continueWith returns its value, or COROUTINE_SUSPENDED and later resumes
 * continuation.
 */
package unnamed;

public interface SuspendFunctionState {
    Object continueWith(ResultContinuation continuation);
}
