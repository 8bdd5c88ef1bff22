/*
 * A reusable slot in a SlotPool: tryAcquire takes it when free, takeContinuations frees it and
 * hands back the continuations that waited on it (entries may be null).
 */
package unnamed;

public abstract class Slot {
    public abstract boolean tryAcquire(SlotPool pool);

    public abstract ResultContinuation[] takeContinuations(SlotPool pool);
}
