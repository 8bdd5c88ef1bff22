/*
 * Gives the android.graphics.Canvas behind a CanvasWrapper.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasFactory {
    private CanvasFactory() {
    }

    public static Canvas create(CanvasWrapper wrapper) {
        return wrapper.canvas;
    }
}
