/*
 * A protocol-buffer-style message.
 */
package unnamed;

public interface MessageInstance {
}
