/*
 * A job that completes a future's completer. Kind 6 runs a blocking call on an executor and sets
 * its value or exception; kind 7 starts a suspend block with the context as its receiver and sets
 * what it returns or throws (this object is the block's continuation).
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Bridges a blocking call or a suspend block to a TaskCompleter. attachCompleter stores the
 * completer first, because resumeWith reads that field when the block finishes. Kind 6 then
 * submits the call to the executor and returns the tag; any other kind starts the block with this
 * object as its continuation and returns the object itself.
 */
public final class CompleterJob implements Continuation<Object> {
    public final int kind;
    public final Executor executor;
    public final CallSupplier call;
    public final String tag;
    public final ExecutionContext context;
    public final CoroutineStart start;
    public final Function2 block;
    public TaskCompleter completer;

    public CompleterJob(int kind, Executor executor, CallSupplier call, String tag) {
        this(kind, executor, call, tag, null, null, null);
    }

    public CompleterJob(ExecutionContext context, CoroutineStart start, Function2 block, int kind) {
        this(kind, null, null, null, context, start, block);
    }

    private CompleterJob(int kind, Executor executor, CallSupplier call, String tag, ExecutionContext context, CoroutineStart start, Function2 block) {
        this.kind = kind;
        this.executor = executor;
        this.call = call;
        this.tag = tag;
        this.context = context;
        this.start = start;
        this.block = block;
    }

    public final Object attachCompleter(TaskCompleter completer) {
        this.completer = completer;
        if (kind == 6) {
            // The call runs on the executor's thread, and any Exception it throws goes to the
            // completer as its exception instead of a result.
            executor.execute(() -> {
                try {
                    completer.task.setResult(call.invoke());
                } catch (Exception e) {
                    completer.setException(e);
                }
            });
            return tag;
        }
        // The context is the block's receiver and this object its completion, so the block's
        // outcome arrives in resumeWith.
        ContinuationKt.startCoroutine(block, context, this);
        return this;
    }

    @Override
    public CoroutineContext getContext() {
        // The continuation itself carries an empty coroutine context, not the ExecutionContext
        // passed as receiver.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        try {
            // throwOnFailure rethrows a failed Result's exception, so only a normal value reaches
            // setResult and a failure lands in one of the catches below.
            ResultKt.throwOnFailure(result);
            completer.task.setResult(result);
        } catch (CancellationException e) {
            completer.task.cancel();
        } catch (Exception e) {
            completer.setException(e);
        } catch (Throwable t) {
            completer.setException(new RuntimeException(t));
        }
    }
}
