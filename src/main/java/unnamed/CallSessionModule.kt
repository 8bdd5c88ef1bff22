/*
 * Describes a native module named "CallSession" and gives it picture-in-picture helpers.
 * definition() builds a fresh description on each call. That description holds two event names,
 * hooks for module create and destroy, and twelve functions. Each function is registered by name
 * with argument descriptors in call order, a return descriptor and a CallSessionAction
 * handler. Return descriptors are shared through the ok9.a() cache. buildPipParams reads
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

public class CallSessionModule : bi7() {

	var moduleHolder: CallSessionHolder? = null
	@JvmField var eventEmitter: AudioRouteCallback? = null
	/**
	 * Read only by buildPipParams, and only on Android 12 and later. Changing it affects params
	 * built afterwards, not ones already built.
	 */
	@JvmField var autoPipEnabled: Boolean = false

	/**
	 * Each call builds every descriptor again, except those found in the caches. The function
	 * names registered here are the keys under which the handlers are stored in the j() map.
	 */
	override fun definition(): gi7 {
		// Paired with lud.d in the finally block, so the matching close runs even when a step
		// below throws.
		lud.b("[ExpoModulesCore] ${CallSessionModule::class.java}.ModuleDefinition")
		try {
			val moduleDefinitionBuilder = fi7(this)

			moduleDefinitionBuilder.k("CallSession")

			// Declares both event names in a single call before any function is registered.
			moduleDefinitionBuilder.b("onAction", "onAudioRoute")

			// The hooks are stored in the n() map under vk3 keys, so assigning the same key again
			// would replace the earlier hook.
			moduleDefinitionBuilder.n()[vk3.MODULE_CREATE] =
				ij0(vk3.MODULE_CREATE, CallSessionLifecycleListener(this, 1))

			moduleDefinitionBuilder.n()[vk3.MODULE_DESTROY] =
				ij0(vk3.MODULE_DESTROY, CallSessionLifecycleListener(this, moduleDefinitionBuilder))

			// Argument types are taken from the shared cache, else built with a lazily resolved type.
			val startConverters = moduleDefinitionBuilder.h()
			// The cache key pairs the class with a flag that is true only for ring's nullable
			// String argument. Argument descriptors built here are not written back to ur.a(),
			// whereas return descriptors are written to ok9.a().
			var startArg0 = ur.a()[Pair(String::class, false)] as rr?
			if (startArg0 == null) {
				// If building the xpb value throws, runCatching yields null and the descriptor
				// falls back to oyd.b with the same Kotlin type.
				val type = runCatching { xpb(vyd.c(o58.i)) { typeOf<String>() } }.getOrNull()
				startArg0 = rr(type ?: oyd.b(typeOf<String>()), startConverters)
			}
			var startArg1 = ur.a()[Pair(String::class, false)] as rr?
			if (startArg1 == null) {
				val type = runCatching { xpb(vyd.c(o58.i)) { typeOf<String>() } }.getOrNull()
				startArg1 = rr(type ?: oyd.b(typeOf<String>()), startConverters)
			}
			var startArg2 = ur.a()[Pair(Boolean::class, false)] as rr?
			if (startArg2 == null) {
				val type = runCatching { xpb(vyd.c(o58.k)) { typeOf<Boolean>() } }.getOrNull()
				startArg2 = rr(type ?: oyd.b(typeOf<Boolean>()), startConverters)
			}
			var startArg3 = ur.a()[Pair(String::class, false)] as rr?
			if (startArg3 == null) {
				val type = runCatching { xpb(vyd.c(o58.i)) { typeOf<String>() } }.getOrNull()
				startArg3 = rr(type ?: oyd.b(typeOf<String>()), startConverters)
			}
			// The key holds only Map::class, so any cached Map entry is reused whatever its key
			// and value types. A descriptor built here describes Map<String, String>.
			var startArg4 = ur.a()[Pair(Map::class, false)] as rr?
			if (startArg4 == null) {
				val type = runCatching {
					xpb(vyd.c(o58.b(Map::class.java, false, listOf(o58.i, o58.i)))) { typeOf<Map<String, String>>() }
				}.getOrNull()
				startArg4 = rr(type ?: oyd.b(typeOf<Map<String, String>>()), startConverters)
			}
			// Return descriptors are cached per Java class, so the first function with a given
			// return class builds one and later functions reuse it. start is the only function
			// that returns ComponentName.
			var startReturnType = ok9.a()[ComponentName::class.java] as mk9?
			if (startReturnType == null) {
				startReturnType = mk9(oqc.a(ComponentName::class.java) ?: oqc.b(ComponentName::class.java, null))
				ok9.a()[ComponentName::class.java] = startReturnType
			}
			// Callers must pass arguments in this order: String, String, Boolean, String,
			// Map<String, String>.
			moduleDefinitionBuilder.j()["start"] = b0b(
				"start",
				arrayOf(startArg0, startArg1, startArg2, startArg3, startArg4),
				startReturnType,
				CallSessionAction(this, 5),
			)

			// Any is the return class for stop and five other functions, so the descriptor built
			// here is reused by each of them.
			var stopReturnType = ok9.a()[Any::class.java] as mk9?
			if (stopReturnType == null) {
				stopReturnType = mk9(oqc.a(Any::class.java) ?: oqc.b(Any::class.java, null))
				ok9.a()[Any::class.java] = stopReturnType
			}
			moduleDefinitionBuilder.j()["stop"] = b0b(
				"stop",
				emptyArray<rr>(),
				stopReturnType,
				CallSessionAction(this, 6),
			)

			val showIncomingConverters = moduleDefinitionBuilder.h()
			var showIncomingArg0 = ur.a()[Pair(String::class, false)] as rr?
			if (showIncomingArg0 == null) {
				val type = runCatching { xpb(vyd.c(o58.i)) { typeOf<String>() } }.getOrNull()
				showIncomingArg0 = rr(type ?: oyd.b(typeOf<String>()), showIncomingConverters)
			}
			var showIncomingArg1 = ur.a()[Pair(String::class, false)] as rr?
			if (showIncomingArg1 == null) {
				val type = runCatching { xpb(vyd.c(o58.i)) { typeOf<String>() } }.getOrNull()
				showIncomingArg1 = rr(type ?: oyd.b(typeOf<String>()), showIncomingConverters)
			}
			var showIncomingArg2 = ur.a()[Pair(String::class, false)] as rr?
			if (showIncomingArg2 == null) {
				val type = runCatching { xpb(vyd.c(o58.i)) { typeOf<String>() } }.getOrNull()
				showIncomingArg2 = rr(type ?: oyd.b(typeOf<String>()), showIncomingConverters)
			}
			var showIncomingArg3 = ur.a()[Pair(String::class, false)] as rr?
			if (showIncomingArg3 == null) {
				val type = runCatching { xpb(vyd.c(o58.i)) { typeOf<String>() } }.getOrNull()
				showIncomingArg3 = rr(type ?: oyd.b(typeOf<String>()), showIncomingConverters)
			}
			var showIncomingArg4 = ur.a()[Pair(Map::class, false)] as rr?
			if (showIncomingArg4 == null) {
				val type = runCatching {
					xpb(vyd.c(o58.b(Map::class.java, false, listOf(o58.i, o58.i)))) { typeOf<Map<String, String>>() }
				}.getOrNull()
				showIncomingArg4 = rr(type ?: oyd.b(typeOf<Map<String, String>>()), showIncomingConverters)
			}
			// The sixth argument of showIncoming is a Double, the only numeric parameter in the
			// module.
			var showIncomingArg5 = ur.a()[Pair(Double::class, false)] as rr?
			if (showIncomingArg5 == null) {
				val type = runCatching { xpb(vyd.c(o58.g)) { typeOf<Double>() } }.getOrNull()
				showIncomingArg5 = rr(type ?: oyd.b(typeOf<Double>()), showIncomingConverters)
			}
			var showIncomingReturnType = ok9.a()[Unit::class.java] as mk9?
			if (showIncomingReturnType == null) {
				showIncomingReturnType = mk9(oqc.a(Unit::class.java) ?: oqc.b(Unit::class.java, null))
				ok9.a()[Unit::class.java] = showIncomingReturnType
			}
			// Takes six arguments: four Strings, then a Map<String, String>, then a Double.
			moduleDefinitionBuilder.j()["showIncoming"] = b0b(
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

			val cancelIncomingConverters = moduleDefinitionBuilder.h()
			var cancelIncomingArg0 = ur.a()[Pair(Boolean::class, false)] as rr?
			if (cancelIncomingArg0 == null) {
				val type = runCatching { xpb(vyd.c(o58.k)) { typeOf<Boolean>() } }.getOrNull()
				cancelIncomingArg0 = rr(type ?: oyd.b(typeOf<Boolean>()), cancelIncomingConverters)
			}
			var cancelIncomingReturnType = ok9.a()[Unit::class.java] as mk9?
			if (cancelIncomingReturnType == null) {
				cancelIncomingReturnType = mk9(oqc.a(Unit::class.java) ?: oqc.b(Unit::class.java, null))
				ok9.a()[Unit::class.java] = cancelIncomingReturnType
			}
			moduleDefinitionBuilder.j()["cancelIncoming"] = b0b(
				"cancelIncoming",
				arrayOf(cancelIncomingArg0),
				cancelIncomingReturnType,
				CallSessionAction(this, 1),
			)

			var canRingFullScreenReturnType = ok9.a()[Any::class.java] as mk9?
			if (canRingFullScreenReturnType == null) {
				canRingFullScreenReturnType = mk9(oqc.a(Any::class.java) ?: oqc.b(Any::class.java, null))
				ok9.a()[Any::class.java] = canRingFullScreenReturnType
			}
			moduleDefinitionBuilder.j()["canRingFullScreen"] = b0b(
				"canRingFullScreen",
				emptyArray<rr>(),
				canRingFullScreenReturnType,
				CallSessionAction(this, 7),
			)

			val setMutedConverters = moduleDefinitionBuilder.h()
			var setMutedArg0 = ur.a()[Pair(Boolean::class, false)] as rr?
			if (setMutedArg0 == null) {
				val type = runCatching { xpb(vyd.c(o58.k)) { typeOf<Boolean>() } }.getOrNull()
				setMutedArg0 = rr(type ?: oyd.b(typeOf<Boolean>()), setMutedConverters)
			}
			var setMutedReturnType = ok9.a()[Unit::class.java] as mk9?
			if (setMutedReturnType == null) {
				setMutedReturnType = mk9(oqc.a(Unit::class.java) ?: oqc.b(Unit::class.java, null))
				ok9.a()[Unit::class.java] = setMutedReturnType
			}
			// Unlike the other functions, the setMuted handler is given the builder instead of a
			// number, as is the destroy hook.
			moduleDefinitionBuilder.j()["setMuted"] = b0b(
				"setMuted",
				arrayOf(setMutedArg0),
				setMutedReturnType,
				CallSessionAction(this, moduleDefinitionBuilder),
			)

			val ringConverters = moduleDefinitionBuilder.h()
			// The true flag in the key and o58.j with typeOf<String?>() describe a nullable
			// String, the only nullable argument in the module.
			var ringArg0 = ur.a()[Pair(String::class, true)] as rr?
			if (ringArg0 == null) {
				val type = runCatching { xpb(vyd.c(o58.j)) { typeOf<String?>() } }.getOrNull()
				ringArg0 = rr(type ?: oyd.b(typeOf<String?>()), ringConverters)
			}
			var ringReturnType = ok9.a()[Unit::class.java] as mk9?
			if (ringReturnType == null) {
				ringReturnType = mk9(oqc.a(Unit::class.java) ?: oqc.b(Unit::class.java, null))
				ok9.a()[Unit::class.java] = ringReturnType
			}
			moduleDefinitionBuilder.j()["ring"] = b0b(
				"ring",
				arrayOf(ringArg0),
				ringReturnType,
				CallSessionAction(this, 3),
			)

			var audioRouteReturnType = ok9.a()[Any::class.java] as mk9?
			if (audioRouteReturnType == null) {
				audioRouteReturnType = mk9(oqc.a(Any::class.java) ?: oqc.b(Any::class.java, null))
				ok9.a()[Any::class.java] = audioRouteReturnType
			}
			moduleDefinitionBuilder.j()["audioRoute"] = b0b(
				"audioRoute",
				emptyArray<rr>(),
				audioRouteReturnType,
				CallSessionAction(this, 8),
			)

			var pipSupportedReturnType = ok9.a()[Any::class.java] as mk9?
			if (pipSupportedReturnType == null) {
				pipSupportedReturnType = mk9(oqc.a(Any::class.java) ?: oqc.b(Any::class.java, null))
				ok9.a()[Any::class.java] = pipSupportedReturnType
			}
			moduleDefinitionBuilder.j()["pipSupported"] = b0b(
				"pipSupported",
				emptyArray<rr>(),
				pipSupportedReturnType,
				CallSessionAction(this, 9),
			)

			var isInPipReturnType = ok9.a()[Any::class.java] as mk9?
			if (isInPipReturnType == null) {
				isInPipReturnType = mk9(oqc.a(Any::class.java) ?: oqc.b(Any::class.java, null))
				ok9.a()[Any::class.java] = isInPipReturnType
			}
			moduleDefinitionBuilder.j()["isInPip"] = b0b(
				"isInPip",
				emptyArray<rr>(),
				isInPipReturnType,
				CallSessionAction(this, 10),
			)

			val setAutoPipConverters = moduleDefinitionBuilder.h()
			var setAutoPipArg0 = ur.a()[Pair(Boolean::class, false)] as rr?
			if (setAutoPipArg0 == null) {
				val type = runCatching { xpb(vyd.c(o58.k)) { typeOf<Boolean>() } }.getOrNull()
				setAutoPipArg0 = rr(type ?: oyd.b(typeOf<Boolean>()), setAutoPipConverters)
			}
			var setAutoPipReturnType = ok9.a()[Unit::class.java] as mk9?
			if (setAutoPipReturnType == null) {
				setAutoPipReturnType = mk9(oqc.a(Unit::class.java) ?: oqc.b(Unit::class.java, null))
				ok9.a()[Unit::class.java] = setAutoPipReturnType
			}
			moduleDefinitionBuilder.j()["setAutoPip"] = b0b(
				"setAutoPip",
				arrayOf(setAutoPipArg0),
				setAutoPipReturnType,
				CallSessionAction(this, 4),
			)

			var enterPipReturnType = ok9.a()[Any::class.java] as mk9?
			if (enterPipReturnType == null) {
				enterPipReturnType = mk9(oqc.a(Any::class.java) ?: oqc.b(Any::class.java, null))
				ok9.a()[Any::class.java] = enterPipReturnType
			}
			moduleDefinitionBuilder.j()["enterPip"] = b0b(
				"enterPip",
				emptyArray<rr>(),
				enterPipReturnType,
				CallSessionAction(this, 11),
			)

			// The description is returned only after every function is registered, and the finally
			// block still runs afterwards.
			return moduleDefinitionBuilder.l()
		} finally {
			lud.d()
		}
	}

	/**
	 * Logs "No app context" and returns null when appContext.b.e() yields null, so callers must
	 * handle the null.
	 */
	fun getReactContext(): ReactApplicationContext? {
		return appContext.b.e() ?: run {
			uv9.l("No app context")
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
