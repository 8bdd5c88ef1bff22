/*
 * A part of a GIF file that reads itself from a GifReader.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

public interface PixelReader {
    void read(GifReader reader) throws IOException;
}
