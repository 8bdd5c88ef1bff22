/*
 * The state of a CompletionPromise that is not completed yet.
 */
package unnamed;

public final class PendingState {
}
