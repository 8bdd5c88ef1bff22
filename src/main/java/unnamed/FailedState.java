/*
 * The state a dispatched continuation keeps for a failed result: its cause, and whether it was
 * already handled.
 */
package unnamed;

public final class FailedState {
    public final Throwable cause;
    public final boolean handled;

    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
