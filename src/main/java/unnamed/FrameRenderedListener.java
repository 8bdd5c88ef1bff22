/*
 * Told when a codec has rendered an output frame to its surface (CodecAdapter.t).
 */
package unnamed;

public interface FrameRenderedListener {
}
