/*
 * A state of a StateMachine. notifyPending tells it that the machine is still pending after it
 * became active; pendingNotices counts those notices.
 */
package unnamed;

public class State {
    public int pendingNotices;
    /* The value of a state read by composable code. */
    public Object value;

    public Object getValue() {
        return value;
    }

    public void notifyPending() {
        pendingNotices++;
    }
}
