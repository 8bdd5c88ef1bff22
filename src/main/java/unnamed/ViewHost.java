/*
 * A view that hosts an embedded Android view: view is the hosted view, and drawing is set while
 * it draws.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ViewHost extends FrameLayout {
    public View view;
    public boolean drawing;

    public ViewHost(Context context) {
        super(context);
    }
}
