/*
 * Both methods wrap a u00 built from their arguments in n7e.b; launchFuture always passes
 * e82.DEFAULT, and a null executor or context fails at getClass.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineFutures {
    public static final j21 submitTask(Executor executor, String str, CallSupplier callSupplier) {
        executor.getClass();
        return n7e.b(new u00(6, executor, callSupplier, str));
    }

    public static j21 launchFuture(ExecutionContext context, Function2 function2) {
        context.getClass();
        return n7e.b(new u00(context, e82.DEFAULT, function2, 7));
    }
}
