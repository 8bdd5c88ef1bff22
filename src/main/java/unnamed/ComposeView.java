/*
 * The view that owns composed content: the holder of its embedded Android views and its drag and
 * drop manager.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    private final FrameLayout androidViewsHandler;
    private final DragAndDropManager dragAndDropManager = new DragAndDropManager();

    public ComposeView(Context context) {
        super(context);
        androidViewsHandler = new FrameLayout(context);
        addView(androidViewsHandler);
    }

    public FrameLayout getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }

    public Object getDragAndDropManager() {
        return dragAndDropManager;
    }
}
