/*
 * Finds the continuation started in place that takes over restoring the thread's context, if the
 * resumed continuation is one.
 */
package unnamed;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static UndispatchedTask trackUndispatched(Resumable continuation, ExecutionContext context, Object oldState) {
        return continuation instanceof UndispatchedTask ? (UndispatchedTask) continuation : null;
    }
}
