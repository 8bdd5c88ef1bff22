// Stand-in for Expo UI's SlotView: a named child view whose own children fill a slot of its parent (thumb, icon, label).
package expo.modules.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class SlotView(context: Context, val slotName: String) : FrameLayout(context) {
	/** The child views this slot holds, in order. */
	val slotChildren: List<View> get() = (0 until childCount).map { getChildAt(it) }
}
