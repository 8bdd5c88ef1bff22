/*
 * A continuation bound to a dispatcher: resuming it sends delegate to the dispatcher when one is
 * needed, and run (on the dispatcher) resumes delegate with the stored state. resumeMode 1 is
 * cancellable: run then resumes with the job's cancellation when the job is no longer active.
 */
package unnamed;

public class DispatchedResumable implements Resumable, Runnable {
    public final Dispatcher dispatcher;
    public final Resumable delegate;
    public Object state = CoroutineDispatchHelper.UNDEFINED;
    public int resumeMode;
    public Object countOrElement;

    public DispatchedResumable(Dispatcher dispatcher, Resumable delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
    }

    @Override
    public ExecutionContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Throwable failure = ResultFailures.exceptionOrNull(result);
        ExecutionContext context = getContext();
        if (CoroutineDispatchHelper.isDispatchNeededSafely(dispatcher, context)) {
            state = failure == null ? result : new FailedState(failure, false);
            resumeMode = 0;
            CoroutineDispatchHelper.dispatchSafely(dispatcher, context, this);
            return;
        }
        EventLoop eventLoop = EventLoops.current();
        if (eventLoop.useCount >= 1L << 32) {
            state = failure == null ? result : new FailedState(failure, false);
            resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        eventLoop.incrementUseCount(true);
        try {
            delegate.resumeWith(result);
            while (eventLoop.processUnconfinedEvent()) {
            }
        } finally {
            eventLoop.decrementUseCount(true);
        }
    }

    @Override
    public void run() {
        Object current = state;
        state = CoroutineDispatchHelper.UNDEFINED;
        WorkHandle job = resumeMode == 1 ? (WorkHandle) getContext().get(JobKeys.KEY) : null;
        if (job != null && !job.isActive()) {
            delegate.resumeWith(ResultFactory.failure(job.getCancellationException()));
        } else if (current instanceof FailedState) {
            delegate.resumeWith(ResultFactory.failure(((FailedState) current).cause));
        } else {
            delegate.resumeWith(current);
        }
    }

    // A throw from inside the resume machinery itself: reported as a fatal error.
    public void handleFatalException(Throwable exception) {
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this, exception);
    }
}
