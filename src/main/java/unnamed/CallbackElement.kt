/*
 * Wraps a callback: b() puts it in a new CallbackNode, and c() swaps it into an existing node,
 * calling g1() only on a changed reference. Equality and hash follow the callback.
 */
package unnamed

internal class CallbackElement(val callback: (Any?) -> Unit) : rh7() {
	override fun b(): lh7 {
		val node = CallbackNode()
		node.callback = callback
		return node
	}

	override fun c(lh: lh7) {
		val node = lh as CallbackNode
		val callback = this.callback
		if (callback !== node.callback) {
			node.callback = callback
			node.g1()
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
