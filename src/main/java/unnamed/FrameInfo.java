/*
 * The format of a video frame, as handed to a FrameFormatListener.
 */
package unnamed;

public final class FrameInfo {
}
