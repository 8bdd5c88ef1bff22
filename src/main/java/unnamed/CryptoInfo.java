/*
 * The crypto details of an encrypted input buffer queued on a codec (CodecAdapter.b).
 */
package unnamed;

public interface CryptoInfo {
}
