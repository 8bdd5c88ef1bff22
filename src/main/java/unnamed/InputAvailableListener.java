/*
 * Told when a codec can take more input (CodecAdapter.registerOnBufferAvailableListener).
 */
package unnamed;

public interface InputAvailableListener {
}
