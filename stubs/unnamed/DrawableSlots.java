// Stand-in for the renderer's image and icon slots: records on the composer the drawable or icon resource it was asked to draw.
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Pair;

public final class DrawableSlots {
    public static final DrawableSlots image = new DrawableSlots();

    public void render(Drawable drawable, ComposerImpl composer, int changed) {
        composer.record("Image", new Pair<>("drawable", drawable));
    }

    public void renderResource(int resId, ComposerImpl composer, int changed) {
        composer.record("Icon", new Pair<>("resId", resId));
    }
}
