/*
 * What a key source does instead of passing its raw key event on.
 */
package unnamed;

public interface KeyAction {
    void perform();
}
