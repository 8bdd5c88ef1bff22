// Stand-in for the Compose runtime that composable functions are handed: the composer (groups, slots, restart scopes, composition locals), its EMPTY sentinel, remembered composable lambdas, and the renderer's record of what it was asked to draw.
package unnamed

/** The composer as composable functions type it. */
interface Composer

/** A composition local: consume() gives the provided value, or the default (made once, on first use) when none was provided. */
open class CompositionLocal(factory: () -> Any?) {
	private val default by lazy(factory)
	fun defaultValue(): Any? = default
}

/** The value an unwritten slot holds. */
object ComposerSentinel {
	@JvmField val EMPTY: Any = object : Any() {
		override fun toString() = "Empty"
	}
}

/** A group in the slot table: its key, its slots and its child groups, and the restart scope of a restart group. */
class SlotGroup(val key: Int) {
	val slots = ArrayList<Any?>()
	val children = ArrayList<SlotGroup>()
	var scope: RestartScope? = null
}

/**
 * The restart scope of a restart group. The composable puts the block that calls it again in
 * updateBlock; restart() re-runs that block in the scope's place in the slot table.
 */
class RestartScope {
	@JvmField var updateBlock: Function2<Any?, Any?, Any?>? = null
	internal lateinit var composer: ComposerImpl
	internal lateinit var group: SlotGroup
	internal lateinit var parent: SlotGroup

	fun restart() = composer.recompose(this)
}

/** One call the renderer was asked to draw: its kind and named arguments. */
class DrawCall(val kind: String, val args: Map<String, Any?>) {
	operator fun get(name: String): Any? = args[name]

	override fun toString() = "$kind$args"
}

/**
 * The composer. Groups are matched by key at the same position; slots keep their values from one composition
 * to the next; changed() compares an argument with its slot and stores it.
 */
class ComposerImpl : Composer {
	private class Frame(val group: SlotGroup, val parent: SlotGroup?, var child: Int = 0, var slot: Int = 0) {
		var skipped = false
	}

	val root = SlotGroup(0)
	private val stack = ArrayList<Frame>()
	private val locals = HashMap<CompositionLocal, Any?>()
	/** What the renderer was asked to draw, in order. */
	@JvmField val drawn = ArrayList<DrawCall>()

	fun provide(local: CompositionLocal, value: Any?) {
		locals[local] = value
	}

	/** Composes content from the root: the host's first composition, or a recomposition of it. */
	fun compose(content: () -> Unit) {
		stack.add(Frame(root, null))
		try {
			content()
			end()
		} finally {
			stack.clear()
		}
	}

	/** Re-runs a restart scope's block in its group's place. */
	fun recompose(scope: RestartScope) {
		val block = scope.updateBlock ?: return
		val saved = ArrayList(stack)
		stack.clear()
		stack.add(Frame(scope.parent, null, scope.parent.children.indexOf(scope.group)))
		try {
			block.invoke(this, 1)
		} finally {
			stack.clear()
			stack.addAll(saved)
		}
	}

	fun record(kind: String, vararg args: Pair<String, Any?>): DrawCall = DrawCall(kind, linkedMapOf(*args)).also { drawn.add(it) }

	private fun top(): Frame = stack.last()

	private fun start(key: Int): SlotGroup {
		val frame = top()
		val children = frame.group.children
		var group = children.getOrNull(frame.child)
		if (group == null || group.key != key) {
			group = SlotGroup(key)
			if (frame.child < children.size) children[frame.child] = group else children.add(group)
		}
		frame.child++
		stack.add(Frame(group, frame.group))
		return group
	}

	private fun end(): Frame {
		val frame = stack.removeAt(stack.size - 1)
		if (!frame.skipped) {
			frame.group.slots.subList(frame.slot, frame.group.slots.size).clear()
			frame.group.children.subList(frame.child, frame.group.children.size).clear()
		}
		return frame
	}

	fun startRestartGroup(key: Int) {
		val group = start(key)
		val scope = group.scope ?: RestartScope().also { group.scope = it }
		scope.composer = this
		scope.group = group
		scope.parent = top().parent!!
	}

	fun endRestartGroup(): RestartScope? = end().group.scope

	fun startReplaceGroup(key: Int) {
		start(key)
	}

	fun endGroup(ignored: Boolean) {
		end()
	}

	fun skipToGroupEnd() {
		top().skipped = true
	}

	fun shouldExecute(force: Int, dirty: Boolean): Boolean = force != 0 || dirty

	fun rememberedValue(): Any? {
		val frame = top()
		val slots = frame.group.slots
		if (frame.slot == slots.size) slots.add(ComposerSentinel.EMPTY)
		return slots[frame.slot++]
	}

	fun updateRememberedValue(value: Any?) {
		val frame = top()
		frame.group.slots[frame.slot - 1] = value
	}

	fun changed(value: Any?): Boolean {
		val old = rememberedValue()
		if (old !== ComposerSentinel.EMPTY && old == value) return false
		updateRememberedValue(value)
		return true
	}

	fun changedInstance(value: Any?): Boolean {
		val old = rememberedValue()
		if (old === value) return false
		updateRememberedValue(value)
		return true
	}

	fun consume(local: CompositionLocal): Any? = if (locals.containsKey(local)) locals[local] else local.defaultValue()
}

/** A remembered composable lambda: its key and its block, which the renderer calls to draw content. */
class ComposableLambda(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField var block: Any) :
	Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Any?, changed: Any?): Any? =
		(block as Function2<Any?, Any?, Any?>).invoke(composer, changed)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? =
		(block as Function3<Any?, Any?, Any?, Any?>).invoke(receiver, composer, changed)
}

/** rememberComposableLambda: the lambda is kept in a slot and takes the newest block. */
object ComposableLambdas {
	@JvmStatic
	fun remember(key: Int, block: Any, composer: ComposerImpl): ComposableLambda {
		val old = composer.rememberedValue()
		if (old is ComposableLambda) {
			old.block = block
			return old
		}
		return ComposableLambda(key, true, block).also { composer.updateRememberedValue(it) }
	}
}

/** The flags a restart block passes: the force bit set by the caller, and each argument once "different" now "same". */
object Changed {
	@JvmStatic
	fun updateChangedFlags(flags: Int): Int {
		var result = flags
		for (shift in 1..28 step 3) {
			if ((flags shr shift) and 3 == 2) result = result and (3 shl shift).inv() or (1 shl shift)
		}
		return result
	}
}

