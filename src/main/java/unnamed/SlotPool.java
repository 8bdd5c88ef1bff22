/*
 * Hands out reusable slots from a growable array and counts how many are in use, guarding all
 * shared fields with the pool's own monitor. acquire scans circularly from nextIndex for a slot
 * whose tryAcquire succeeds and creates slots lazily. release lowers the count, takes the slot's
 * pending continuations and resumes them outside the lock. getFlow lazily creates a MutableFlow
 * seeded with the current count, which acquire and release then adjust by one.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;

public abstract class SlotPool {
  public int nextIndex;

  public int size;

  public Slot[] slots;
  public MutableFlow flow;

  public final Slot acquire() {
    Slot[] slots;
    MutableFlow flow;
    Slot slot;
    synchronized (this) {
      Slot[] current = this.slots;
      if (current == null) {
        slots = this.createSlots();
        this.slots = slots;
      } else {
        slots = current;
        // When the in-use count has reached the array length, the array doubles and the new
        // entries are null, for the scan to fill. For example, size 2 with length 2 grows the
        // array to length 4.
        if (this.size >= current.length) {
          Object grown = Arrays.copyOf(current, current.length * 2);
          this.slots = (Slot[]) grown;
          slots = (Slot[]) grown;
        }
      }
      int index = this.nextIndex;

      // Goes round from nextIndex, wrapping to 0 at the end, until tryAcquire succeeds. index
      // finishes one past the acquired slot, so the next acquire starts its scan there.
      do {
        slot = slots[index];
        if (slot == null) {
          slot = this.createSlot();
          slots[index] = slot;
        }

        ++index;
        if (index >= slots.length) {
          index = 0;
        }
      } while (!slot.tryAcquire(this));

      this.nextIndex = index;
      ++this.size;
      flow = this.flow;
    }

    // The flow was read under the lock but is adjusted after releasing it, so flow listeners never
    // run while the pool is locked.
    if (flow != null) {
      flow.adjustCount(1);
    }

    return slot;
  }

  public final void release(Slot slot) {
    ResultContinuation[] continuations;
    MutableFlow flow;
    synchronized (this) {
      --this.size;
      flow = this.flow;
      // Once no slots are in use, the next scan restarts at index 0.
      if (this.size == 0) {
        this.nextIndex = 0;
      }

      continuations = slot.takeContinuations(this);
    }

    // Continuations are resumed outside the lock, and null entries in the returned array are
    // skipped.
    for (ResultContinuation continuation : continuations) {
      if (continuation != null) {
        continuation.resumeWith(Unit.INSTANCE);
      }
    }

    if (flow != null) {
      flow.adjustCount(-1);
    }

  }
  public abstract Slot createSlot();

  public abstract Slot[] createSlots();

  public final MutableFlow getFlow() {
    synchronized (this) {
      MutableFlow flow = this.flow;
      if (flow == null) {
        int n = this.size;
        BufferOverflow onBufferOverflow = BufferOverflow.DROP_OLDEST;
        // The flow is created with 1, Integer.MAX_VALUE and DROP_OLDEST. initialize(n) seeds it
        // with the in-use count at creation, so later ±1 adjustments start from the correct value.
        MutableFlow created = new MutableFlow(1, Integer.MAX_VALUE, onBufferOverflow);
        flow = created;

        flow.initialize(n);
        this.flow = created;
      }

      return flow;
    }
  }
}
