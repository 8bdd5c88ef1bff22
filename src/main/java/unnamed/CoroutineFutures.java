/*
 * Both methods wrap a CompleterJob built from their arguments in CallbackFutures.getFuture; launchFuture always passes
 * CoroutineStart.DEFAULT, and a null executor or context fails at getClass.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineFutures {
    public static final TaskFuture submitTask(Executor executor, String str, CallSupplier callSupplier) {
        executor.getClass();
        return CallbackFutures.getFuture(new CompleterJob(6, executor, callSupplier, str));
    }

    public static TaskFuture launchFuture(ExecutionContext context, Function2 function2) {
        context.getClass();
        return CallbackFutures.getFuture(new CompleterJob(context, CoroutineStart.DEFAULT, function2, 7));
    }
}
