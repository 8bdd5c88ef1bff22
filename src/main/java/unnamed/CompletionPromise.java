/*
 * A promise's state: a PendingState until it is completed with a value.
 */
package unnamed;

public class CompletionPromise {
    public volatile Object state = new PendingState();

    public final void complete(Object value) {
        state = value;
    }
}
