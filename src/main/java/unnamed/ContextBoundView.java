/*
 * A view group bound to the React context it was made in; the int is its view id (the React tag).
 */
package unnamed;

import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactContext;

public class ContextBoundView extends FrameLayout {
    public final ReactContext reactContext;

    public ContextBoundView(ReactContext context, int id) {
        super(context);
        this.reactContext = context;
        setId(id);
    }
}
