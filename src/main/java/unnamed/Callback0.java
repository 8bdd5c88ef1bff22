/*
 * A callback taking no arguments: invoke runs the action it was made with.
 */
package unnamed;

public class Callback0 {
    public final Runnable action;

    public Callback0(Runnable action) {
        this.action = action;
    }

    public void invoke() {
        action.run();
    }
}
