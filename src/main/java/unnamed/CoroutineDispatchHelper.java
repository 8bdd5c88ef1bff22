/*
 * Resumes a continuation either by handing it to its dispatcher or by running it on the current
 * thread under the thread's event loop. Dispatcher calls are wrapped so that their failures
 * surface as DispatchException. resumeWithDispatch turns a failed result into FailedState for the
 * dispatched path. On the inline path it brackets the work with incrementUseCount and
 * decrementUseCount and drains queued unconfined events before returning.
 */
package unnamed;

public abstract class CoroutineDispatchHelper {
    public static final MarkerSymbol UNDEFINED;
    public static final MarkerSymbol REUSABLE_CLAIMED;

    static {
        int symbolKind = 0;
        UNDEFINED = new MarkerSymbol(symbolKind, "UNDEFINED");
        REUSABLE_CLAIMED = new MarkerSymbol(symbolKind, "REUSABLE_CLAIMED");
    }

    /**
     * Continuations that are not DispatchedResumable are resumed directly. The dispatched and
     * queued paths store the converted state, while the inline path passes the original result to
     * the delegate.
     */
    public static final void resumeWithDispatch(Resumable continuation, Object result) {
        boolean isDispatched = continuation instanceof DispatchedResumable;
        if (isDispatched) {
            DispatchedResumable dispatched = (DispatchedResumable) continuation;
            Dispatcher dispatcher = dispatched.dispatcher;
            Resumable delegate = dispatched.delegate;
            Throwable failure = ResultFailures.exceptionOrNull(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new FailedState(failure, false);
            }
            if (isDispatchNeededSafely(dispatcher, delegate.getContext())) {
                // state and resumeMode are set before dispatch, so the task finds them when it
                // runs.
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatchSafely(dispatcher, delegate.getContext(), dispatched);
                return;
            }
            EventLoop eventLoop = EventLoops.current();
            long useCount = eventLoop.useCount;
            // An unconfined loop is already running on this thread: queue the task instead of resuming inline.
            if (useCount >= 4294967296L) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
                return;
            }
            // Every path after this increment reaches decrementUseCount exactly once: after the
            // drain, or in the fatal handler just before it rethrows.
            eventLoop.incrementUseCount(true);
            try {
                WorkHandle handle = (WorkHandle) delegate.getContext().get(JobKeys.KEY);
                // A job that is no longer active turns the resume into a failure carrying its
                // cancellation exception instead of running the delegate.
                if (handle != null && !handle.isActive()) {
                    dispatched.resumeWith(ResultFactory.failure(handle.getCancellationException()));
                } else {
                    Object countOrElement = dispatched.countOrElement;
                    ExecutionContext context = delegate.getContext();
                    Object oldState = ContextThreadState.update(context, countOrElement);
                    UndispatchedTask undispatched = oldState != ContextThreadState.NO_STATE ? CoroutineContexts.trackUndispatched(delegate, context, oldState) : null;
                    try {
                        delegate.resumeWith(result);
                        // The thread context is restored unless the undispatched tracker declines;
                        // the catch does the same, so an exception never leaves the updated
                        // context on the thread.
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ContextThreadState.restore(context, oldState);
                        }
                    } catch (Throwable th) {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ContextThreadState.restore(context, oldState);
                        }
                        throw th;
                    }
                }
                // Runs tasks queued by nested unconfined resumes until none remain.
                do {
                } while (eventLoop.processUnconfinedEvent());
            } catch (Throwable e) {
                try {
                    dispatched.handleFatalException(e);
                } catch (Throwable fatal) {
                    eventLoop.decrementUseCount(true);
                    throw fatal;
                }
            }
            eventLoop.decrementUseCount(true);
        } else {
            continuation.resumeWith(result);
        }
    }

    /**
     * Any throw from dispatch is wrapped with the dispatcher and context and rethrown unchecked;
     * isDispatchNeededSafely does the same.
     */
    public static final void dispatchSafely(Dispatcher dispatcher, ExecutionContext context, Runnable runnable) {
        try {
            dispatcher.dispatch(context, runnable);
        } catch (Throwable th) {
            throw rethrowUnchecked(new DispatchException(th, dispatcher, context));
        }
    }

    public static final boolean isDispatchNeededSafely(Dispatcher dispatcher, ExecutionContext context) {
        try {
            return dispatcher.isDispatchNeeded(context);
        } catch (Throwable th) {
            throw rethrowUnchecked(new DispatchException(th, dispatcher, context));
        }
    }

    // Throws the given exception as it is, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
