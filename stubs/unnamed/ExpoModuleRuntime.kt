// Stand-in for the Expo modules runtime (module base, definition builder, JS argument and return converters) under the names CallSessionModule and FunctionDefinitionBuilder call.
package unnamed

import android.app.Activity
import android.os.Trace
import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The module base class: the host sets appContext, reads definition() and records the events the module sends. */
abstract class Module {
	lateinit var appContext: AppContext

	abstract fun definition(): ModuleDefinitionData

	fun sendEvent(name: String, body: Map<String, Any?>) {
		appContext.sentEvents.add(name to body)
	}
}

/** What the host hands a module: its React context, the current activity and the events sent to JS. */
class AppContext(val reactContext: ReactApplicationContext?) {
	val sentEvents = mutableListOf<Pair<String, Map<String, Any?>>>()

	val currentActivity: Activity? get() = reactContext?.currentActivity
}

/** The description a module gives the host: name, event names, lifecycle hooks and functions by name. */
class ModuleDefinitionData(val name: String, val eventNames: List<String>, val hooks: Map<EventName, EventListener>, val functions: Map<String, SyncFunction>)

class ModuleDefinitionBuilder(val module: Module) {
	private var name = module.javaClass.simpleName
	private val events = mutableListOf<String>()
	private val hooks = mutableMapOf<EventName, EventListener>()
	private val functions = mutableMapOf<String, SyncFunction>()

	fun name(name: String) {
		this.name = name
	}

	fun events(vararg names: String) {
		events.addAll(names)
	}

	fun eventListeners(): MutableMap<EventName, EventListener> = hooks

	/** The module's own type converters: this module registers none. */
	fun converters(): Map<Class<*>, (Any?) -> Any?> = emptyMap()

	fun functions(): MutableMap<String, SyncFunction> = functions

	fun buildModule(): ModuleDefinitionData = ModuleDefinitionData(name, events.toList(), hooks.toMap(), functions.toMap())
}

enum class EventName { MODULE_CREATE, MODULE_DESTROY }

class EventListener(val event: EventName, private val body: () -> Unit) {
	operator fun invoke() = body()
}

/** A synchronous JS function: each argument goes through its descriptor, the result through the return descriptor. */
class SyncFunction(val name: String, private val args: Array<CachedConverter>, private val returnType: ReturnType, private val body: (Array<Any?>) -> Any?) {
	fun call(vararg values: Any?): Any? {
		require(values.size == args.size) { "$name takes ${args.size} arguments, got ${values.size}" }
		return returnType.converter(body(Array(values.size) { args[it].convert(values[it]) }))
	}
}

/** An argument descriptor: the JS type and the module's converters it was built with (none: null). */
class CachedConverter(private val type: LazyConverter, val converters: Map<Class<*>, (Any?) -> Any?>?) {
	fun convert(value: Any?): Any? = type.converter(value)
}
/** The argument descriptors built so far, keyed by Kotlin class and nullability. */
object TypeCache {
	@JvmField val cache = mutableMapOf<Pair<KClass<*>, Boolean>, CachedConverter>()
}

/** A return descriptor: the converter a function's result goes through. */
class ReturnType(val converter: (Any?) -> Any?)

/** The return descriptors built so far, keyed by Java class. */
object ReturnTypes {
	@JvmField val cache = mutableMapOf<Class<*>, ReturnType>()
}

/** Return converters: Unit becomes JS undefined (null); any other class passes through checked. */
object ReturnConverters {
	fun unitConverter(type: Class<*>): ((Any?) -> Any?)? = if (type == Unit::class.java) { _ -> null } else null

	fun checked(type: Class<*>, nullable: Any?): (Any?) -> Any? = { value ->
		require(value == null || type.isInstance(value)) { "Cannot return ${value!!.javaClass.simpleName} as ${type.simpleName}" }
		value
	}
}

/** A JS type's converter with its Kotlin type, worked out only when asked for. */
class LazyConverter(val converter: (Any?) -> Any?, kType: () -> KType) {
	val kType by lazy(kType)
}

/** Builds a type's converter straight from its Kotlin type. */
object ConverterFactory {
	@JvmStatic fun fromType(type: KType): LazyConverter = LazyConverter(TypeSpecs.of(TypeArgument.of(type))) { type }
}

/** A JS-facing type: its Java class, whether null is allowed, and its type arguments. */
class TypeArgument(val type: Class<*>, val nullable: Boolean, val params: List<TypeArgument>) {
	companion object {
		val DOUBLE = TypeArgument(Double::class.javaObjectType, false, emptyList())
		val STRING = TypeArgument(String::class.java, false, emptyList())
		val NULLABLE_STRING = TypeArgument(String::class.java, true, emptyList())
		val BOOLEAN = TypeArgument(Boolean::class.javaObjectType, false, emptyList())

		fun of(type: KType): TypeArgument = TypeArgument(
			(type.classifier as KClass<*>).javaObjectType,
			type.isMarkedNullable,
			type.arguments.mapNotNull { it.type?.let(::of) },
		)
	}
}

/** The JS types Java callers name (TypeParams.genericType, simpleType, intType, stringType). */
object TypeParams {
	@JvmField val intType = TypeArgument(Int::class.javaObjectType, false, emptyList())
	@JvmField val stringType = TypeArgument.STRING

	@JvmStatic fun genericType(type: Class<*>, nullable: Boolean, params: List<TypeArgument>?) = TypeArgument(type, nullable, params ?: emptyList())

	@JvmStatic fun simpleType(type: Class<*>, nullable: Boolean, params: List<TypeArgument>?) = genericType(type, nullable, params)
}

/** A building step that threw, kept in place of its result. */
class ConversionFailure(@JvmField val exception: Throwable)

/** Converts a JS value (String, Boolean, Number, Map, null) to the Java type a descriptor asks for. */
object TypeSpecs {
	@JvmStatic fun of(type: TypeArgument): (Any?) -> Any? = { convert(type, it) }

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

object Tracing {
	fun beginSection(section: String) = Trace.beginSection(section.take(127))

	fun endSection() = Trace.endSection()
}

object ModuleLogger {
	fun error(message: String) {
		Log.e("ExpoModulesCore", message)
	}
}
