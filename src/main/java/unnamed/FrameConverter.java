/*
 * A camera image made ready for detection: its RGBA_8888 pixels read into a Bitmap and turned
 * upright by the frame's rotation. width and height are those of the upright frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public final class FrameConverter {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public FrameConverter(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public static FrameConverter convert(Image image, int rotation) {
        if (image.getFormat() != PixelFormat.RGBA_8888) {
            ErrorReporter.report("Unsupported image format " + image.getFormat() + "; expected RGBA_8888");
        }
        int w = image.getWidth();
        int h = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int[] argb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * plane.getRowStride() + x * plane.getPixelStride();
                argb[y * w + x] = (buffer.get(i + 3) & 0xFF) << 24 | (buffer.get(i) & 0xFF) << 16 | (buffer.get(i + 1) & 0xFF) << 8 | (buffer.get(i + 2) & 0xFF);
            }
        }
        // Turned clockwise a quarter at a time: the pixel at (x, y) goes to (h - 1 - y, x).
        for (int turn = 0; turn < ((rotation % 360 + 360) % 360) / 90; turn++) {
            int[] turned = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    turned[x * h + (h - 1 - y)] = argb[y * w + x];
                }
            }
            argb = turned;
            int swap = w;
            w = h;
            h = swap;
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
        return new FrameConverter(bitmap);
    }
}
