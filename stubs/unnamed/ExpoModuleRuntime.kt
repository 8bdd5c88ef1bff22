// Stand-in for the Expo modules runtime (module base, definition builder, JS argument and return converters) under the obfuscated names CallSessionModule calls.
package unnamed

import android.app.Activity
import android.os.Trace
import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The module base class: the host sets appContext, reads definition() and records the events the module sends. */
abstract class bi7 {
	lateinit var appContext: AppContext

	abstract fun definition(): gi7

	fun sendEvent(name: String, body: Map<String, Any?>) {
		appContext.sentEvents.add(name to body)
	}
}

/** What the host hands a module: its React context, the current activity and the events sent to JS. */
class AppContext(reactContext: ReactApplicationContext?) {
	val b = ReactContextHolder(reactContext)
	val sentEvents = mutableListOf<Pair<String, Map<String, Any?>>>()

	fun g(): Activity? = b.e()?.currentActivity
}

class ReactContextHolder(private val context: ReactApplicationContext?) {
	fun e(): ReactApplicationContext? = context
}

/** The description a module gives the host: name, event names, lifecycle hooks and functions by name. */
class gi7(val name: String, val eventNames: List<String>, val hooks: Map<vk3, ij0>, val functions: Map<String, b0b>)

class fi7(val module: bi7) {
	private var name = module.javaClass.simpleName
	private val events = mutableListOf<String>()
	private val hooks = mutableMapOf<vk3, ij0>()
	private val functions = mutableMapOf<String, b0b>()

	fun k(name: String) {
		this.name = name
	}

	fun b(vararg names: String) {
		events.addAll(names)
	}

	fun n(): MutableMap<vk3, ij0> = hooks

	/** The module's own type converters: this module registers none. */
	fun h(): Map<Class<*>, (Any?) -> Any?> = emptyMap()

	fun j(): MutableMap<String, b0b> = functions

	fun l(): gi7 = gi7(name, events.toList(), hooks.toMap(), functions.toMap())
}

enum class vk3 { MODULE_CREATE, MODULE_DESTROY }

class ij0(val event: vk3, private val body: () -> Unit) {
	operator fun invoke() = body()
}

/** A synchronous JS function: each argument goes through its descriptor, the result through the return descriptor. */
class b0b(val name: String, private val args: Array<rr>, private val returnType: mk9, private val body: (Array<Any?>) -> Any?) {
	fun call(vararg values: Any?): Any? {
		require(values.size == args.size) { "$name takes ${args.size} arguments, got ${values.size}" }
		return returnType.converter(body(Array(values.size) { args[it].convert(values[it]) }))
	}
}

/** An argument descriptor (rr): the JS type and the module's converters it was built with (none: null). */
class CachedConverter(private val type: LazyConverter, val converters: Map<Class<*>, (Any?) -> Any?>?) {
	fun convert(value: Any?): Any? = type.converter(value)
}
typealias rr = CachedConverter

/** The argument descriptors built so far (ur), keyed by Kotlin class and nullability. */
object TypeCache {
	@JvmField val cache = mutableMapOf<Pair<KClass<*>, Boolean>, CachedConverter>()

	fun a(): MutableMap<Pair<KClass<*>, Boolean>, CachedConverter> = cache
}
typealias ur = TypeCache

class mk9(val converter: (Any?) -> Any?)

object ok9 {
	private val cache = mutableMapOf<Class<*>, mk9>()

	fun a(): MutableMap<Class<*>, mk9> = cache
}

/** Return converters: Unit becomes JS undefined (null); any other class passes through checked. */
object oqc {
	fun a(type: Class<*>): ((Any?) -> Any?)? = if (type == Unit::class.java) { _ -> null } else null

	fun b(type: Class<*>, nullable: Any?): (Any?) -> Any? = { value ->
		require(value == null || type.isInstance(value)) { "Cannot return ${value!!.javaClass.simpleName} as ${type.simpleName}" }
		value
	}
}

/** A JS type's converter (xpb) with its Kotlin type, worked out only when asked for. */
class LazyConverter(val converter: (Any?) -> Any?, kType: () -> KType) {
	val kType by lazy(kType)
}
typealias xpb = LazyConverter

/** Builds a type's converter straight from its Kotlin type (oyd). */
object ConverterFactory {
	@JvmStatic fun fromType(type: KType): LazyConverter = LazyConverter(TypeSpecs.c(TypeArgument.of(type))) { type }

	fun b(type: KType): LazyConverter = fromType(type)
}
typealias oyd = ConverterFactory

/** A JS-facing type (o58): its Java class, whether null is allowed, and its type arguments. */
class TypeArgument(val type: Class<*>, val nullable: Boolean, val params: List<TypeArgument>) {
	companion object {
		val g = TypeArgument(Double::class.javaObjectType, false, emptyList())
		val i = TypeArgument(String::class.java, false, emptyList())
		val j = TypeArgument(String::class.java, true, emptyList())
		val k = TypeArgument(Boolean::class.javaObjectType, false, emptyList())

		fun b(type: Class<*>, nullable: Boolean, params: List<TypeArgument>) = TypeArgument(type, nullable, params)

		fun of(type: KType): TypeArgument = TypeArgument(
			(type.classifier as KClass<*>).javaObjectType,
			type.isMarkedNullable,
			type.arguments.mapNotNull { it.type?.let(::of) },
		)
	}
}

typealias o58 = TypeArgument

/** The JS types Java callers name (TypeParams.genericType, simpleType, intType, stringType). */
object TypeParams {
	@JvmField val intType = TypeArgument(Int::class.javaObjectType, false, emptyList())
	@JvmField val stringType = TypeArgument.i

	@JvmStatic fun genericType(type: Class<*>, nullable: Boolean, params: List<TypeArgument>?) = TypeArgument(type, nullable, params ?: emptyList())

	@JvmStatic fun simpleType(type: Class<*>, nullable: Boolean, params: List<TypeArgument>?) = genericType(type, nullable, params)
}

/** A building step that threw, kept in place of its result. */
class ConversionFailure(@JvmField val exception: Throwable)

/** Converts a JS value (String, Boolean, Number, Map, null) to the Java type a descriptor asks for (vyd). */
object TypeSpecs {
	@JvmStatic fun of(type: TypeArgument): (Any?) -> Any? = { convert(type, it) }

	fun c(type: TypeArgument): (Any?) -> Any? = of(type)

	private fun convert(type: TypeArgument, value: Any?): Any? = when {
		value == null -> if (type.nullable) null else throw IllegalArgumentException("Cannot assign null to ${type.type.simpleName}")
		type.type == Double::class.javaObjectType && value is Number -> value.toDouble()
		type.type == Int::class.javaObjectType && value is Number -> value.toInt()
		Map::class.java.isAssignableFrom(type.type) && value is Map<*, *> ->
			value.entries.associate { convert(type.params[0], it.key) to convert(type.params[1], it.value) }
		type.type.isInstance(value) -> value
		else -> throw IllegalArgumentException("Cannot convert ${value.javaClass.simpleName} to ${type.type.simpleName}")
	}
}
typealias vyd = TypeSpecs

object lud {
	fun b(section: String) = Trace.beginSection(section.take(127))

	fun d() = Trace.endSection()
}

object uv9 {
	fun l(message: String) {
		Log.e("ExpoModulesCore", message)
	}
}
