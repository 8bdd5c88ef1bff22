/*
 * A promise whose head, node and value a lock-free helper swaps; only its type is used here.
 */
package unnamed;

public class CompletionPromise {
}
