/*
 * A pending bring-into-view request; resume with an exception ends it with that failure.
 */
package unnamed;

public class ScrollDelta {
    public Throwable failure;

    public void resume(Throwable failure) {
        this.failure = failure;
    }
}
