/*
 * Launches a suspend block in a scope: the block starts at once on the caller thread and stays
 * listed in the scope while it runs.
 */
package unnamed;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Object launch(CoroutineScope scope, Object context, Object start, SuspendBlock block, int defaults) {
        scope.active.add(block);
        try {
            block.invoke(scope);
        } finally {
            scope.active.remove(block);
        }
        return block;
    }
}
