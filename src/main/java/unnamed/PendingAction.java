/*
 * An action a chain step runs before its future follows the next one.
 */
package unnamed;

public interface PendingAction {
    void run() throws Exception;
}
