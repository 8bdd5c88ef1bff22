/*
 * A drawing canvas over an android.graphics.Canvas: save/restore, clip and path drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

public class CanvasWrapper {
    public final Canvas canvas;

    public CanvasWrapper(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void drawPath(Path path, TrackSinkRegistry paint) {
        canvas.drawPath(path, paint.paint);
    }

    /* op 0 cuts the rectangle out (difference); any other op keeps only it (intersect). */
    public void clipRect(float left, float top, float right, float bottom, int op) {
        canvas.clipRect(left, top, right, bottom, op == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }
}
