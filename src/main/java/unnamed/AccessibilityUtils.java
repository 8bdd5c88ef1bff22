/*
 * Accessibility helpers for views: refreshAccessibility hands a view's importance for accessibility
 * back to the platform (auto), undoing what was forced while a screen reader ran.
 */
package unnamed;

import android.view.View;

public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    public static void refreshAccessibility(View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }
}
