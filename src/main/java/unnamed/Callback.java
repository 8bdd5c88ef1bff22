/*
 * Holds a callback to run with no arguments when what it watches changes.
 */
package unnamed;

public class Callback {
    public final NoArgCallback callback;

    public Callback(NoArgCallback callback) {
        this.callback = callback;
    }
}
