/*
 * Refreshes the accessibility of each direct child of the container when accessibility is turned
 * off. Turning it on does nothing here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityContainer group;

    public AccessibilityStateListener(AccessibilityContainer group) {
        this.group = group;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        if (!enabled) {
            ViewGroup group = this.group;
            // The child count is read once, so children added during the loop are not visited.
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = group.getChildAt(i);
                AccessibilityUtils.refreshAccessibility(view);
            }
        }
    }
}
