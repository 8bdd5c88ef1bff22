/*
 * Converts a camera frame to a Bitmap turned to the given orientation and optionally mirrored, and
 * returns the converted bitmap itself when the transform is the identity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.jalderix.nitro.camera.CameraOrientation;

public abstract class FrameBitmapConverter {
	public static final Bitmap toOrientedBitmap(CameraFrame frame, CameraOrientation orientation, boolean mirrored) {
		Bitmap source = FrameBitmaps.toBitmap(frame);
		Matrix matrix = new Matrix();

		boolean rotate;
		if (orientation == CameraOrientation.UP) {
			rotate = false;
		} else {
			rotate = true;
		}

		// The rotation is applied before the horizontal flip, so a mirrored result is flipped in
		// its final, rotated orientation.
		if (rotate) {
			matrix.postRotate(CameraOrientations.toDegrees(orientation));
		}
		if (mirrored) {
			matrix.postScale(-1.0F, 1.0F);
		}
		if (matrix.isIdentity()) {
			return source;
		}

		// The source is recycled once it has been copied, so callers must use only the returned
		// bitmap.
		Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
		source.recycle();
		return result;
	}
}
