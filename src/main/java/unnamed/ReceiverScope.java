/*
 * The receiver a launched block runs against.
 */
package unnamed;

public class ReceiverScope {
}
