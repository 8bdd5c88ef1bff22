/*
 * A waiter list head of a CompletionPromise; only its type is used here.
 */
package unnamed;

public class HeadRef {
}
