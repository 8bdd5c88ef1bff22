/*
 * Decides where a coroutine resumes: isDispatchNeeded says whether it must leave the current
 * thread, dispatch hands the task over to run elsewhere.
 */
package unnamed;

public interface Dispatcher {
    void dispatch(ExecutionContext context, Runnable task);

    boolean isDispatchNeeded(ExecutionContext context);
}
