/*
 * A shared flow of counts: keeps the last `replay` values, replays them to each new subscriber
 * and sends every later value to all subscribers. initialize sets the first count, adjustCount
 * emits the current count plus a delta.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MutableFlow implements Flow {
    public final int replay;
    public final int extraBufferCapacity;
    public final BufferOverflow onBufferOverflow;
    public final ArrayDeque<Object> replayCache = new ArrayDeque<>();
    public final ArrayList<Function1> subscribers = new ArrayList<>();
    public int count;

    public MutableFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.replay = replay;
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public final void initialize(int value) {
        synchronized (this) {
            count = value;
        }
        emit(value);
    }

    public final void adjustCount(int delta) {
        int value;
        synchronized (this) {
            value = count += delta;
        }
        emit(value);
    }

    public final void subscribe(Function1 subscriber) {
        Object[] replayed;
        synchronized (this) {
            subscribers.add(subscriber);
            replayed = replayCache.toArray();
        }
        for (Object value : replayed) {
            subscriber.invoke(value);
        }
    }

    private void emit(Object value) {
        Object[] targets;
        synchronized (this) {
            replayCache.addLast(value);
            // DROP_OLDEST: the cache holds the newest `replay` values.
            while (replayCache.size() > replay) {
                replayCache.pollFirst();
            }
            targets = subscribers.toArray();
        }
        for (Object subscriber : targets) {
            ((Function1) subscriber).invoke(value);
        }
    }
}
