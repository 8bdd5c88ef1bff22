/*
 * Holds a callback to run with no arguments when what it watches changes.
 */
package unnamed;

public class Callback {
    public final Callback0 callback;

    public Callback(Callback0 callback) {
        this.callback = callback;
    }
}
