/*
 * A key event waiting to be handled by a key manager.
 */
package unnamed;

public final class KeyEventState {
    public final KeyManager manager;
    public volatile Object pending;

    public KeyEventState(KeyManager manager, Object pending) {
        this.manager = manager;
        this.pending = pending;
    }
}
