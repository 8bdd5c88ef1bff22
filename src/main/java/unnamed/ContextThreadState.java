/*
 * The context installed as the thread's current one while a continuation runs in place. update
 * installs it when the continuation carries a thread element and returns the previous one (or
 * NO_STATE when nothing was installed); restore puts the previous one back.
 */
package unnamed;

public final class ContextThreadState {
    public static final Object NO_STATE = new MarkerSymbol(0, "NO_THREAD_ELEMENTS");
    public static final ThreadLocal<ExecutionContext> CURRENT = new ThreadLocal<>();

    private ContextThreadState() {
    }

    public static Object update(ExecutionContext context, Object countOrElement) {
        if (countOrElement == null) {
            return NO_STATE;
        }
        ExecutionContext previous = CURRENT.get();
        CURRENT.set(context);
        return previous;
    }

    public static void restore(ExecutionContext context, Object oldState) {
        if (oldState != NO_STATE) {
            CURRENT.set((ExecutionContext) oldState);
        }
    }
}
