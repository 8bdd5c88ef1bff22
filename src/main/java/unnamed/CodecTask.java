/*
 * A task handed to a codec adapter to run on its own thread (CodecAdapter.runOnCodecThread).
 */
package unnamed;

public interface CodecTask extends Runnable {
}
