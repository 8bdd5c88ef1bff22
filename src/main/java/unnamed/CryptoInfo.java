/*
 * The crypto details of an encrypted input buffer queued on a codec (CodecAdapter.queueSecureInputBuffer).
 */
package unnamed;

public interface CryptoInfo {
}
