/*
 * A call made with a connected client and the task completion source it completes.
 */
package unnamed;

public interface Describable {
    void accept(Object client, Object completionSource);
}
