/*
 * Reads a GIF color table of fixed size, turning each group of three bytes into one opaque packed
 * int color.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

public final class ColorTableReader implements PixelReader {
    public final int[] colors;

    public ColorTableReader(int size) {
        // The entry count is fixed here, and read fills exactly that many entries.
        this.colors = new int[size];
    }

    @Override
    public final void read(GifReader reader) throws IOException {
        // Each entry takes three peek calls, and each byte is masked to 0..255 so sign extension
        // cannot leak into higher bits.
        for (int i = 0; i < colors.length; i++) {
            // The first byte read goes to the lowest 8 bits; alpha is always opaque
            colors[i] = (reader.peek() & 255) | (reader.peek() & 255) << 8 | (reader.peek() & 255) << 16 | 0xff000000;
        }
    }
}
