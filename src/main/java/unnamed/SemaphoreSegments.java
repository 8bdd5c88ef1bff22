/*
 * Settings shared by semaphore segments: segmentSize is the number of waiter cells in one segment.
 */
package unnamed;

public final class SemaphoreSegments {
    public static final int segmentSize = 16;

    private SemaphoreSegments() {
    }
}
