/*
 * A task handed to a codec adapter to run on its own thread (CodecAdapter.p).
 */
package unnamed;

public interface CodecTask extends Runnable {
}
