/*
 * Hands load events of a source to the listener registered on it.
 */
package unnamed;

public final class ResultDispatcher {
    public final EventSource source;

    public ResultDispatcher(EventSource source) {
        this.source = source;
    }
}
