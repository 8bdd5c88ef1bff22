/*
 * Describes a native module named "CallSession" and gives it picture-in-picture helpers.
 * definition() builds a fresh description on each call. That description holds two event names,
 * hooks for module create and destroy, and twelve functions. Each function is registered by name
 * with argument descriptors in call order, a return descriptor and a CallSessionAction
 * handler. Return descriptors are shared through the ReturnTypes cache. buildPipParams reads
 * CallService state and autoPipEnabled at the moment it is called. It uses getReactContext, so it
 * needs an app context to be present.
 */
package unnamed

import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.ComponentName
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import com.facebook.react.bridge.ReactApplicationContext
import com.grabbity.app.R
import expo.modules.callsession.CallService
import kotlin.reflect.typeOf

public class CallSessionModule : Module() {

	var moduleHolder: CallSessionHolder? = null
	@JvmField var eventEmitter: AudioRouteCallback? = null
	/**
	 * Read only by buildPipParams, and only on Android 12 and later. Changing it affects params
	 * built afterwards, not ones already built.
	 */
	@JvmField var autoPipEnabled: Boolean = false

	/**
	 * Each call builds every descriptor again, except those found in the caches. The function
	 * names registered here are the keys under which the handlers are stored in the functions() map.
	 */
	override fun definition(): ModuleDefinitionData {
		// Paired with Tracing.endSection in the finally block, so the matching close runs even when a step
		// below throws.
		Tracing.beginSection("[ExpoModulesCore] ${CallSessionModule::class.java}.ModuleDefinition")
		try {
			val moduleDefinitionBuilder = ModuleDefinitionBuilder(this)

			moduleDefinitionBuilder.name("CallSession")

			// Declares both event names in a single call before any function is registered.
			moduleDefinitionBuilder.events("onAction", "onAudioRoute")

			// The hooks are stored in the eventListeners() map under EventName keys, so assigning the same key again
			// would replace the earlier hook.
			moduleDefinitionBuilder.eventListeners()[EventName.MODULE_CREATE] =
				EventListener(EventName.MODULE_CREATE, CallSessionLifecycleListener(this, 1))

			moduleDefinitionBuilder.eventListeners()[EventName.MODULE_DESTROY] =
				EventListener(EventName.MODULE_DESTROY, CallSessionLifecycleListener(this, moduleDefinitionBuilder))

			// Argument types are taken from the shared cache, else built with a lazily resolved type.
			val startConverters = moduleDefinitionBuilder.converters()
			// The cache key pairs the class with a flag that is true only for ring's nullable
			// String argument. Argument descriptors built here are not written back to TypeCache.cache,
			// whereas return descriptors are written to ReturnTypes.cache.
			var startArg0 = TypeCache.cache[Pair(String::class, false)] as CachedConverter?
			if (startArg0 == null) {
				// If building the LazyConverter value throws, runCatching yields null and the descriptor
				// falls back to ConverterFactory.fromType with the same Kotlin type.
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.STRING)) { typeOf<String>() } }.getOrNull()
				startArg0 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<String>()), startConverters)
			}
			var startArg1 = TypeCache.cache[Pair(String::class, false)] as CachedConverter?
			if (startArg1 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.STRING)) { typeOf<String>() } }.getOrNull()
				startArg1 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<String>()), startConverters)
			}
			var startArg2 = TypeCache.cache[Pair(Boolean::class, false)] as CachedConverter?
			if (startArg2 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.BOOLEAN)) { typeOf<Boolean>() } }.getOrNull()
				startArg2 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<Boolean>()), startConverters)
			}
			var startArg3 = TypeCache.cache[Pair(String::class, false)] as CachedConverter?
			if (startArg3 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.STRING)) { typeOf<String>() } }.getOrNull()
				startArg3 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<String>()), startConverters)
			}
			// The key holds only Map::class, so any cached Map entry is reused whatever its key
			// and value types. A descriptor built here describes Map<String, String>.
			var startArg4 = TypeCache.cache[Pair(Map::class, false)] as CachedConverter?
			if (startArg4 == null) {
				val type = runCatching {
					LazyConverter(TypeSpecs.of(TypeParams.genericType(Map::class.java, false, listOf(TypeArgument.STRING, TypeArgument.STRING)))) { typeOf<Map<String, String>>() }
				}.getOrNull()
				startArg4 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<Map<String, String>>()), startConverters)
			}
			// Return descriptors are cached per Java class, so the first function with a given
			// return class builds one and later functions reuse it. start is the only function
			// that returns ComponentName.
			var startReturnType = ReturnTypes.cache[ComponentName::class.java] as ReturnType?
			if (startReturnType == null) {
				startReturnType = ReturnType(ReturnConverters.unitConverter(ComponentName::class.java) ?: ReturnConverters.checked(ComponentName::class.java, null))
				ReturnTypes.cache[ComponentName::class.java] = startReturnType
			}
			// Callers must pass arguments in this order: String, String, Boolean, String,
			// Map<String, String>.
			moduleDefinitionBuilder.functions()["start"] = SyncFunction(
				"start",
				arrayOf(startArg0, startArg1, startArg2, startArg3, startArg4),
				startReturnType,
				CallSessionAction(this, 5),
			)

			// Any is the return class for stop and five other functions, so the descriptor built
			// here is reused by each of them.
			var stopReturnType = ReturnTypes.cache[Any::class.java] as ReturnType?
			if (stopReturnType == null) {
				stopReturnType = ReturnType(ReturnConverters.unitConverter(Any::class.java) ?: ReturnConverters.checked(Any::class.java, null))
				ReturnTypes.cache[Any::class.java] = stopReturnType
			}
			moduleDefinitionBuilder.functions()["stop"] = SyncFunction(
				"stop",
				emptyArray<CachedConverter>(),
				stopReturnType,
				CallSessionAction(this, 6),
			)

			val showIncomingConverters = moduleDefinitionBuilder.converters()
			var showIncomingArg0 = TypeCache.cache[Pair(String::class, false)] as CachedConverter?
			if (showIncomingArg0 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.STRING)) { typeOf<String>() } }.getOrNull()
				showIncomingArg0 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<String>()), showIncomingConverters)
			}
			var showIncomingArg1 = TypeCache.cache[Pair(String::class, false)] as CachedConverter?
			if (showIncomingArg1 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.STRING)) { typeOf<String>() } }.getOrNull()
				showIncomingArg1 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<String>()), showIncomingConverters)
			}
			var showIncomingArg2 = TypeCache.cache[Pair(String::class, false)] as CachedConverter?
			if (showIncomingArg2 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.STRING)) { typeOf<String>() } }.getOrNull()
				showIncomingArg2 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<String>()), showIncomingConverters)
			}
			var showIncomingArg3 = TypeCache.cache[Pair(String::class, false)] as CachedConverter?
			if (showIncomingArg3 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.STRING)) { typeOf<String>() } }.getOrNull()
				showIncomingArg3 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<String>()), showIncomingConverters)
			}
			var showIncomingArg4 = TypeCache.cache[Pair(Map::class, false)] as CachedConverter?
			if (showIncomingArg4 == null) {
				val type = runCatching {
					LazyConverter(TypeSpecs.of(TypeParams.genericType(Map::class.java, false, listOf(TypeArgument.STRING, TypeArgument.STRING)))) { typeOf<Map<String, String>>() }
				}.getOrNull()
				showIncomingArg4 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<Map<String, String>>()), showIncomingConverters)
			}
			// The sixth argument of showIncoming is a Double, the only numeric parameter in the
			// module.
			var showIncomingArg5 = TypeCache.cache[Pair(Double::class, false)] as CachedConverter?
			if (showIncomingArg5 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.DOUBLE)) { typeOf<Double>() } }.getOrNull()
				showIncomingArg5 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<Double>()), showIncomingConverters)
			}
			var showIncomingReturnType = ReturnTypes.cache[Unit::class.java] as ReturnType?
			if (showIncomingReturnType == null) {
				showIncomingReturnType = ReturnType(ReturnConverters.unitConverter(Unit::class.java) ?: ReturnConverters.checked(Unit::class.java, null))
				ReturnTypes.cache[Unit::class.java] = showIncomingReturnType
			}
			// Takes six arguments: four Strings, then a Map<String, String>, then a Double.
			moduleDefinitionBuilder.functions()["showIncoming"] = SyncFunction(
				"showIncoming",
				arrayOf(
					showIncomingArg0,
					showIncomingArg1,
					showIncomingArg2,
					showIncomingArg3,
					showIncomingArg4,
					showIncomingArg5,
				),
				showIncomingReturnType,
				CallSessionAction(this, 0),
			)

			val cancelIncomingConverters = moduleDefinitionBuilder.converters()
			var cancelIncomingArg0 = TypeCache.cache[Pair(Boolean::class, false)] as CachedConverter?
			if (cancelIncomingArg0 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.BOOLEAN)) { typeOf<Boolean>() } }.getOrNull()
				cancelIncomingArg0 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<Boolean>()), cancelIncomingConverters)
			}
			var cancelIncomingReturnType = ReturnTypes.cache[Unit::class.java] as ReturnType?
			if (cancelIncomingReturnType == null) {
				cancelIncomingReturnType = ReturnType(ReturnConverters.unitConverter(Unit::class.java) ?: ReturnConverters.checked(Unit::class.java, null))
				ReturnTypes.cache[Unit::class.java] = cancelIncomingReturnType
			}
			moduleDefinitionBuilder.functions()["cancelIncoming"] = SyncFunction(
				"cancelIncoming",
				arrayOf(cancelIncomingArg0),
				cancelIncomingReturnType,
				CallSessionAction(this, 1),
			)

			var canRingFullScreenReturnType = ReturnTypes.cache[Any::class.java] as ReturnType?
			if (canRingFullScreenReturnType == null) {
				canRingFullScreenReturnType = ReturnType(ReturnConverters.unitConverter(Any::class.java) ?: ReturnConverters.checked(Any::class.java, null))
				ReturnTypes.cache[Any::class.java] = canRingFullScreenReturnType
			}
			moduleDefinitionBuilder.functions()["canRingFullScreen"] = SyncFunction(
				"canRingFullScreen",
				emptyArray<CachedConverter>(),
				canRingFullScreenReturnType,
				CallSessionAction(this, 7),
			)

			val setMutedConverters = moduleDefinitionBuilder.converters()
			var setMutedArg0 = TypeCache.cache[Pair(Boolean::class, false)] as CachedConverter?
			if (setMutedArg0 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.BOOLEAN)) { typeOf<Boolean>() } }.getOrNull()
				setMutedArg0 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<Boolean>()), setMutedConverters)
			}
			var setMutedReturnType = ReturnTypes.cache[Unit::class.java] as ReturnType?
			if (setMutedReturnType == null) {
				setMutedReturnType = ReturnType(ReturnConverters.unitConverter(Unit::class.java) ?: ReturnConverters.checked(Unit::class.java, null))
				ReturnTypes.cache[Unit::class.java] = setMutedReturnType
			}
			// Unlike the other functions, the setMuted handler is given the builder instead of a
			// number, as is the destroy hook.
			moduleDefinitionBuilder.functions()["setMuted"] = SyncFunction(
				"setMuted",
				arrayOf(setMutedArg0),
				setMutedReturnType,
				CallSessionAction(this, moduleDefinitionBuilder),
			)

			val ringConverters = moduleDefinitionBuilder.converters()
			// The true flag in the key and TypeArgument.NULLABLE_STRING with typeOf<String?>() describe a nullable
			// String, the only nullable argument in the module.
			var ringArg0 = TypeCache.cache[Pair(String::class, true)] as CachedConverter?
			if (ringArg0 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.NULLABLE_STRING)) { typeOf<String?>() } }.getOrNull()
				ringArg0 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<String?>()), ringConverters)
			}
			var ringReturnType = ReturnTypes.cache[Unit::class.java] as ReturnType?
			if (ringReturnType == null) {
				ringReturnType = ReturnType(ReturnConverters.unitConverter(Unit::class.java) ?: ReturnConverters.checked(Unit::class.java, null))
				ReturnTypes.cache[Unit::class.java] = ringReturnType
			}
			moduleDefinitionBuilder.functions()["ring"] = SyncFunction(
				"ring",
				arrayOf(ringArg0),
				ringReturnType,
				CallSessionAction(this, 3),
			)

			var audioRouteReturnType = ReturnTypes.cache[Any::class.java] as ReturnType?
			if (audioRouteReturnType == null) {
				audioRouteReturnType = ReturnType(ReturnConverters.unitConverter(Any::class.java) ?: ReturnConverters.checked(Any::class.java, null))
				ReturnTypes.cache[Any::class.java] = audioRouteReturnType
			}
			moduleDefinitionBuilder.functions()["audioRoute"] = SyncFunction(
				"audioRoute",
				emptyArray<CachedConverter>(),
				audioRouteReturnType,
				CallSessionAction(this, 8),
			)

			var pipSupportedReturnType = ReturnTypes.cache[Any::class.java] as ReturnType?
			if (pipSupportedReturnType == null) {
				pipSupportedReturnType = ReturnType(ReturnConverters.unitConverter(Any::class.java) ?: ReturnConverters.checked(Any::class.java, null))
				ReturnTypes.cache[Any::class.java] = pipSupportedReturnType
			}
			moduleDefinitionBuilder.functions()["pipSupported"] = SyncFunction(
				"pipSupported",
				emptyArray<CachedConverter>(),
				pipSupportedReturnType,
				CallSessionAction(this, 9),
			)

			var isInPipReturnType = ReturnTypes.cache[Any::class.java] as ReturnType?
			if (isInPipReturnType == null) {
				isInPipReturnType = ReturnType(ReturnConverters.unitConverter(Any::class.java) ?: ReturnConverters.checked(Any::class.java, null))
				ReturnTypes.cache[Any::class.java] = isInPipReturnType
			}
			moduleDefinitionBuilder.functions()["isInPip"] = SyncFunction(
				"isInPip",
				emptyArray<CachedConverter>(),
				isInPipReturnType,
				CallSessionAction(this, 10),
			)

			val setAutoPipConverters = moduleDefinitionBuilder.converters()
			var setAutoPipArg0 = TypeCache.cache[Pair(Boolean::class, false)] as CachedConverter?
			if (setAutoPipArg0 == null) {
				val type = runCatching { LazyConverter(TypeSpecs.of(TypeArgument.BOOLEAN)) { typeOf<Boolean>() } }.getOrNull()
				setAutoPipArg0 = CachedConverter(type ?: ConverterFactory.fromType(typeOf<Boolean>()), setAutoPipConverters)
			}
			var setAutoPipReturnType = ReturnTypes.cache[Unit::class.java] as ReturnType?
			if (setAutoPipReturnType == null) {
				setAutoPipReturnType = ReturnType(ReturnConverters.unitConverter(Unit::class.java) ?: ReturnConverters.checked(Unit::class.java, null))
				ReturnTypes.cache[Unit::class.java] = setAutoPipReturnType
			}
			moduleDefinitionBuilder.functions()["setAutoPip"] = SyncFunction(
				"setAutoPip",
				arrayOf(setAutoPipArg0),
				setAutoPipReturnType,
				CallSessionAction(this, 4),
			)

			var enterPipReturnType = ReturnTypes.cache[Any::class.java] as ReturnType?
			if (enterPipReturnType == null) {
				enterPipReturnType = ReturnType(ReturnConverters.unitConverter(Any::class.java) ?: ReturnConverters.checked(Any::class.java, null))
				ReturnTypes.cache[Any::class.java] = enterPipReturnType
			}
			moduleDefinitionBuilder.functions()["enterPip"] = SyncFunction(
				"enterPip",
				emptyArray<CachedConverter>(),
				enterPipReturnType,
				CallSessionAction(this, 11),
			)

			// The description is returned only after every function is registered, and the finally
			// block still runs afterwards.
			return moduleDefinitionBuilder.buildModule()
		} finally {
			Tracing.endSection()
		}
	}

	/**
	 * Logs "No app context" and returns null when appContext.reactContext yields null, so callers must
	 * handle the null.
	 */
	fun getReactContext(): ReactApplicationContext? {
		return appContext.reactContext ?: run {
			ModuleLogger.error("No app context")
			null
		}
	}

	/**
	 * Returns null below Android 8.0, where RemoteAction and PictureInPictureParams are not
	 * available. Otherwise it returns new params that reflect the state at call time, so they must
	 * be built again after the mute state or autoPipEnabled changes.
	 */
	fun buildPipParams(): PictureInPictureParams? {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
		// The !! throws NullPointerException when no context exists, after getReactContext has
		// already logged the problem.
		val context = getReactContext()!!
		// With CallService.pendingFlag true, the first action shows the mic-off icon and
		// unmuteLabel; otherwise it shows the mic icon and muteLabel. The label serves as both
		// title and content description. The second action uses the end icon with endLabel and the
		// END intent action.
		val actions = listOf(
			RemoteAction(
				Icon.createWithResource(
					context,
					if (CallService.pendingFlag) R.drawable.call_session_mic_off else R.drawable.call_session_mic,
				),
				if (CallService.pendingFlag) CallService.unmuteLabel else CallService.muteLabel,
				if (CallService.pendingFlag) CallService.unmuteLabel else CallService.muteLabel,
				CallActionIntents.create(context, "expo.modules.callsession.MUTE"),
			),
			RemoteAction(
				Icon.createWithResource(context, R.drawable.call_session_end),
				CallService.endLabel,
				CallService.endLabel,
				CallActionIntents.create(context, "expo.modules.callsession.END"),
			),
		)
		// 9:16 is a portrait ratio, width over height about 0.56, which lies inside the range of
		// aspect ratios the platform accepts.
		return PictureInPictureParams.Builder()
			.setAspectRatio(Rational(9, 16))
			.setActions(actions)
			.apply {
				// setAutoEnterEnabled exists only from Android 12, so on older versions
				// autoPipEnabled has no effect.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					setAutoEnterEnabled(autoPipEnabled)
				}
			}
			.build()
	}
}
