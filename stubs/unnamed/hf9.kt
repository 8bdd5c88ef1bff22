// Stand-in for the push service's remote message: a() gives its data map.
package unnamed

class hf9(private val data: Map<String, String>) {
	fun a(): Map<String, String> = data
}
