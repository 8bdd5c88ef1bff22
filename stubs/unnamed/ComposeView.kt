// Stand-in for the Compose UI host view that composable content is drawn in: a type argument, the holder of the Android views embedded in it, and its drag and drop manager.
package unnamed

import android.view.View

open class ComposeView {
	private val androidViews = ArrayList<View>()
	private val dragAndDrop = DragAndDropManager()

	fun `getAndroidViewsHandler$ui`(): MutableList<View> = androidViews

	fun getDragAndDropManager(): Any = dragAndDrop
}
