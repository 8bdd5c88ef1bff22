/*
 * A continuation started in place that restores the thread's context itself: clearThreadContext
 * says whether the caller should still restore it.
 */
package unnamed;

public interface UndispatchedTask {
    boolean clearThreadContext();
}
