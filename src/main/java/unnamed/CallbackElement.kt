/*
 * Wraps a callback: create() puts it in a new CallbackNode, and update() swaps it into an existing node,
 * calling requestUpdate() only on a changed reference. Equality and hash follow the callback.
 */
package unnamed

internal class CallbackElement(val callback: (Any?) -> Unit) : ModifierNodeElement() {
	override fun create(): ModifierNode {
		val node = CallbackNode()
		node.callback = callback
		return node
	}

	override fun update(current: ModifierNode) {
		val node = current as CallbackNode
		val callback = this.callback
		if (callback !== node.callback) {
			node.callback = callback
			node.requestUpdate()
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is CallbackElement) {
			return false
		}
		return other.callback === callback
	}

	override fun hashCode(): Int {
		return callback.hashCode()
	}
}
