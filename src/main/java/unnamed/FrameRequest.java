/*
 * An animation to draw: its frames, each as encoded image bytes.
 */
package unnamed;

import java.util.List;

public final class FrameRequest {
    public final List<byte[]> frames;

    public FrameRequest(List<byte[]> frames) {
        this.frames = frames;
    }
}
