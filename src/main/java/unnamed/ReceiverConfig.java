/*
 * The configuration of the widget notification receiver.
 */
package unnamed;

public class ReceiverConfig {
}
