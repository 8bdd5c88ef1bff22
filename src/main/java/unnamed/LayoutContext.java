/*
 * A composable content lambda (the content a composer lays out), handed to a DeliveryCallback.
 */
package unnamed;

public class LayoutContext {
}
