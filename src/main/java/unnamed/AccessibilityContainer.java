/*
 * A view group that follows the system's accessibility state while attached: its
 * AccessibilityStateListener refreshes the children when accessibility turns off.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

public class AccessibilityContainer extends FrameLayout {
    public final AccessibilityStateListener stateListener = new AccessibilityStateListener(this);

    public AccessibilityContainer(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().getSystemService(AccessibilityManager.class).addAccessibilityStateChangeListener(stateListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().getSystemService(AccessibilityManager.class).removeAccessibilityStateChangeListener(stateListener);
        super.onDetachedFromWindow();
    }
}
