/*
 * Where a key event came from, with the action it is mapped to (null: pass the key on).
 */
package unnamed;

public final class KeySource {
    public final KeyAction action;

    public KeySource(KeyAction action) {
        this.action = action;
    }
}
