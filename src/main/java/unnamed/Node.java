/*
 * A waiter node of a CompletionPromise; only its type is used here.
 */
package unnamed;

public class Node {
}
