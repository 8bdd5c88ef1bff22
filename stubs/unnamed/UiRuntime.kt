// Stand-in for the Compose UI runtime around the composer: modifier nodes and elements, slot-table editing, semantics, shapes and outlines, the draw scope (which records what it draws) and the placement scope (which records where it places).
package unnamed

/** A modifier node; invalidate() asks for it to be drawn again and counts the requests. */
open class ModifierNode {
	var invalidations = 0
	fun invalidate() {
		invalidations++
	}
}

/** A modifier element: creates its node and updates an existing one. */
abstract class ModifierNodeElement {
	abstract fun create(): ModifierNode
	abstract fun update(current: ModifierNode)
}

/** A modifier element that is not a node element. */
interface PlainModifierElement

/** A semantics configuration: the properties set on it. */
class SemanticsConfiguration {
	val props = LinkedHashMap<String, Any?>()
	override fun toString() = "SemanticsConfiguration$props"
}

abstract class ModifierNodeBase : ModifierNode() {
	abstract fun shouldAutoInvalidate(): Boolean
}

interface DrawingNode {
	fun draw(drawer: ContentDrawer)
}

interface ObservingNode {
	fun onObservedReadsChanged()
}

interface SemanticsProvider {
	fun applySemantics(receiver: SemanticsReceiver)
}

/** What a node's semantics set: property name to value. */
class SemanticsReceiver {
	val props = LinkedHashMap<String, Any?>()
}

object SemanticsProps {
	@JvmStatic
	fun setShape(receiver: SemanticsReceiver, shape: ShapeSpec?) {
		receiver.props["Shape"] = shape
	}
}

/** A shape: gives its outline for a packed size (width, height floats) and a layout direction. */
interface ShapeSpec {
	fun createOutline(size: Long, direction: LayoutDirection, density: ContentDrawer): Outline
}

/** The outline of a shape at one size: its kind and bounds. */
class Outline(val kind: String, val width: Float, val height: Float) {
	override fun toString() = "Outline($kind, ${width}x$height)"
}

object Shapes {
	@JvmField val RECTANGLE: ShapeSpec = object : ShapeSpec {
		override fun createOutline(size: Long, direction: LayoutDirection, density: ContentDrawer) = Outline("rectangle", sizeWidth(size), sizeHeight(size))
		override fun toString() = "RectangleShape"
	}

	@JvmStatic fun size(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
	@JvmStatic fun sizeWidth(size: Long) = Float.fromBits((size ushr 32).toInt())
	@JvmStatic fun sizeHeight(size: Long) = Float.fromBits(size.toInt())
}

object SizeComparison {
	@JvmStatic fun same(a: Long, b: Long) = a == b
}

/** Runs a block that reads state; the reads it makes are observed for the node. */
object SnapshotObservation {
	@JvmStatic
	fun observeReads(node: ObservingNode, block: kotlin.jvm.functions.Function0<*>) {
		block.invoke()
	}
}

object DrawInvalidation {
	@JvmStatic fun invalidate(node: ModifierNode) = node.invalidate()
}

/** The draw scope's canvas side: its size, and the rectangles it fills. */
class CanvasDrawScope(private val size: Long) {
	fun getSize(): Long = size

	companion object {
		@JvmStatic
		fun drawRect(drawer: ContentDrawer, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, flags: Int) {
			drawer.drawn.add("rect ${Color2.describe(color)} ${Shapes.sizeWidth(drawer.drawScope.getSize())}x${Shapes.sizeHeight(drawer.drawScope.getSize())}")
		}
	}
}

/** The scope a draw node draws in: records each thing drawn, in order. */
class ContentDrawer(@JvmField val drawScope: CanvasDrawScope, private val direction: LayoutDirection) {
	val drawn = ArrayList<String>()
	fun getLayoutDirection() = direction
	fun drawContent() {
		drawn.add("content")
	}
}

object OutlineDrawing {
	@JvmStatic
	fun drawOutline(drawer: ContentDrawer, outline: Outline, color: Long, flags: Int) {
		drawer.drawn.add("outline $outline ${Color2.describe(color)}")
	}
}

/** A measured child: its size in pixels. */
class MeasuredItem(@JvmField val width: Int, @JvmField val height: Int)

/** A packed width (high 32 bits) and height (low 32 bits). */
class PackedSize(@JvmField val value: Long)

/** A packed x (high 32 bits) and y (low 32 bits). */
class PackedOffset(@JvmField val value: Long)

interface DirectionAware {
	fun getLayoutDirection(): LayoutDirection
}

/** The placement scope: converts dp to pixels with its density and records where each item was placed. */
class Placer(private val density: Float) {
	val placed = ArrayList<String>()

	fun toPx(dp: Float): Int = Math.round(dp * density)

	fun placeWithLayer(item: MeasuredItem, x: Int, y: Int, z: Float) {
		placed.add("${item.width}x${item.height} at $x,$y")
	}

	companion object {
		@JvmStatic fun placeAt(placer: Placer, item: MeasuredItem, x: Int, y: Int) = placer.placeWithLayer(item, x, y, 0f)
		@JvmStatic fun placeAtOffset(placer: Placer, item: MeasuredItem, offset: Long) = placer.placeWithLayer(item, (offset shr 32).toInt(), offset.toInt(), 0f)
	}
}

/** A slot-table change: what a change list applies to the slot table. */
abstract class BaseLayoutStrategy(val ints: Int, val objects: Int, val kind: Int) {
	abstract fun layoutChildren(args: OperationArgs, applier: NodeApplier, slots: SlotEditor, tracker: RememberTracker, context: OperationContext)
}

class OperationArgs
class NodeApplier
class OperationContext
class RememberTracker

/** A slot-table writer: its current group, each group's data, and skipping past a group. */
class SlotEditor {
	@JvmField var currentGroup = 0
	val groupData = HashMap<Int, Any?>()
	fun setGroupData(group: Int, data: Any?) {
		groupData[group] = data
	}
	fun skipGroup() {
		currentGroup++
	}
}

/** A numbered action with its argument, kept as a group's data. */
class IndexedAction(val index: Int, val argument: Any?)

/** The screen density: pixels per dp. */
class Direction(@JvmField val density: Float)

object LocalDensity {
	@JvmField val key = CompositionLocal { Direction(1f) }
}

object CompositionLocals {
	@JvmField val LocalLayoutDirection = CompositionLocal { LayoutDirection.Ltr }
	/** The Android context composables read resources from; the host provides it. */
	@JvmField val LocalContext = CompositionLocal { null }
}
