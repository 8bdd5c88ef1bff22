/*
 * A loaded drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stores the drawable as given, with no check for null.
 */
public final class DrawableResult {
    public final Drawable drawable;

    public DrawableResult(Drawable drawable) {
        this.drawable = drawable;
    }
}
