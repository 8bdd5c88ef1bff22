/*
 * Told when a codec can take more input (CodecAdapter.d).
 */
package unnamed;

public interface InputAvailableListener {
}
