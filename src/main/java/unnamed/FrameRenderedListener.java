/*
 * Told when a codec has rendered an output frame to its surface (CodecAdapter.setOnFrameRenderedListener).
 */
package unnamed;

public interface FrameRenderedListener {
}
