/*
 * The CallSession module as the Expo runtime drives it: functions looked up by name in
 * definition() and called with JS-like arguments, the create and destroy hooks, and the events the
 * module sends.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.view.WindowManager
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.callsession.CallService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import java.lang.ref.WeakReference

/**
 * Robolectric shadows the system services, notification manager, main looper and activity, so the
 * asserts can read back what the module posted.
 */
@RunWith(RobolectricTestRunner::class)
class CallSessionModuleTest {
	private val app: Application = RuntimeEnvironment.getApplication()
	private val notifications = app.getSystemService(NotificationManager::class.java)
	private val reactContext = ReactApplicationContext(app)
	/**
	 * The definition is built once per test instance, so every call() within a test reaches the
	 * same function table and shares the module's state across calls.
	 */
	private val module = CallSessionModule().apply { appContext = AppContext(reactContext) }
	private val definition = module.definition()
	/**
	 * setup() drives the activity through its lifecycle, giving it a window whose attribute flags
	 * windowFlags() reads.
	 */
	private val activity = Robolectric.buildActivity(PipActivity::class.java).setup().get()

	/** Keeps the PiP params the module posts, which a plain Activity hands to the system. */
	class PipActivity : Activity() {
		// Stays null until the module sets PiP params, so a non-null value shows the module
		// reached this activity.
		var pipParams: PictureInPictureParams? = null

		override fun setPictureInPictureParams(params: PictureInPictureParams) {
			pipParams = params
		}
	}

	/**
	 * CallState, CallNotifications and CallService keep static state that outlives one test;
	 * resetting it keeps a call from leaking into the next test and points activityRef at this
	 * test's activity.
	 */
	@Before
	fun resetCallState() {
		CallState.active = false
		CallState.activityRef = WeakReference(activity)
		CallNotifications.currentCallId = null
		CallService.pendingFlag = false
	}

	@After
	fun stopSound() {
		// ring with null stops and clears the player, as the ring test asserts, so a tone started
		// in one test does not carry into another.
		call("ring", null)
	}

	/**
	 * Looks functions up by exact name; getValue throws for an unknown name, so a renamed function
	 * fails at the call. Arguments pass as given, numbers as Double, in the form JS would hand
	 * them.
	 */
	private fun call(name: String, vararg args: Any?): Any? = definition.functions.getValue(name).call(*args)

	/**
	 * flags is a bit field, so the tests mask it with FLAG_KEEP_SCREEN_ON instead of comparing the
	 * whole value.
	 */
	private fun windowFlags() = activity.window.attributes.flags

	@Test
	fun startRunsTheCallServiceWithLabelsAndMarksTheCallActive() {
		// An incoming call is shown first so the test can check that start clears the current call
		// id and removes that notification.
		call("showIncoming", "c1", "exampleapp://calls/c1", "Ann", "Calling", mapOf<String, String>(), 30000.0)

		// The labels map overrides only "end"; the asserts show "mute" and "unmute" keep the
		// labels "Mute" and "Unmute".
		val component = call("start", "Ann", "Video call", true, "exampleapp://calls/c1", mapOf("end" to "Hang up"))
		// Lets anything posted to the main thread run, such as the window flag change, before the
		// asserts read it.
		shadowOf(Looper.getMainLooper()).idle()

		assertEquals(CallService::class.java.name, (component as android.content.ComponentName).className)
		val started = shadowOf(app).nextStartedService
		assertEquals("Ann", started.getStringExtra("title"))
		assertEquals("Video call", started.getStringExtra("text"))
		assertTrue(started.getBooleanExtra("video", false))
		assertEquals("exampleapp://calls/c1", started.getStringExtra("link"))
		assertEquals(listOf("Mute", "Unmute", "Hang up"), listOf("mute", "unmute", "end").map { started.getStringExtra(it) })
		assertTrue(CallState.active)
		assertNull(CallNotifications.currentCallId)
		assertNull(shadowOf(notifications).getNotification(4712))
		assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, windowFlags() and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	}

	@Test
	fun stopEndsTheServiceButLeavesTheIncomingNotification() {
		call("start", "Ann", "", false, "exampleapp://calls/c1", mapOf<String, String>())
		// The incoming notification is posted after start, so stop must end the service without
		// touching it.
		call("showIncoming", "c2", "exampleapp://calls/c2", "Bob", "Calling", mapOf<String, String>(), 30000.0)

		call("stop")
		shadowOf(Looper.getMainLooper()).idle()

		assertEquals(CallService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
		assertFalse(CallState.active)
		assertEquals(0, windowFlags() and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		assertNotNull(shadowOf(notifications).getNotification(4712))
	}

	@Test
	fun showIncomingPostsTheIncomingCallAndCancelIncomingClearsIt() {
		// The timeout 1500.9 becomes a timeoutAfter of 1500, with the fraction dropped rather than
		// rounded up. The given labels come back with decline first.
		call("showIncoming", "c1", "exampleapp://calls/c1", "Ann", "Calling", mapOf("answer" to "Take", "decline" to "Reject"), 1500.9)

		val shown = shadowOf(notifications).getNotification(4712)
		assertEquals("Ann", shown.extras.getString("android.title"))
		assertEquals(listOf("Reject", "Take"), shown.actions.map { it.title.toString() })
		assertEquals(1500L, shown.timeoutAfter)
		assertEquals("c1", CallNotifications.currentCallId)

		// active is set by hand so the test can tell which argument clears it:
		// cancelIncoming(true) leaves it set, and cancelIncoming(false) clears it.
		CallState.active = true
		call("cancelIncoming", true)
		assertNull(shadowOf(notifications).getNotification(4712))
		assertNull(CallNotifications.currentCallId)
		assertTrue(CallState.active)

		call("cancelIncoming", false)
		assertFalse(CallState.active)
	}

	@Test
	fun setMutedRepostsTheOngoingNotificationAndPipActions() {
		// Makes this activity the current activity of the React context, which setMuted and
		// setAutoPip need to reach the PiP params.
		reactContext.onHostResume(activity)

		call("setMuted", true)
		shadowOf(Looper.getMainLooper()).idle()

		assertTrue(CallService.pendingFlag)
		val ongoing = shadowOf(notifications).getNotification(4711)
		// While muted, the first action offers "Unmute", and the same two actions go to both the
		// ongoing notification and the PiP params.
		assertEquals(listOf("Unmute", "End call"), ongoing.actions.map { it.title.toString() })
		assertEquals(listOf("Unmute", "End call"), activity.pipParams!!.actions.map { it.title.toString() })

		call("setMuted", false)
		shadowOf(Looper.getMainLooper()).idle()
		assertEquals("Mute", shadowOf(notifications).getNotification(4711).actions[0].title.toString())
	}

	@Test
	fun setAutoPipAndEnterPipUseTheCurrentActivity() {
		// No activity has been resumed on the React context yet, so its weak reference is empty
		// and both PiP calls answer false.
		assertEquals(false, call("enterPip"))
		assertEquals(false, call("isInPip"))

		reactContext.onHostResume(activity)
		call("setAutoPip", true)
		shadowOf(Looper.getMainLooper()).idle()
		assertTrue(module.autoPipEnabled)
		assertTrue(activity.pipParams!!.isAutoEnterEnabled)

		assertEquals(true, call("enterPip"))
		shadowOf(Looper.getMainLooper()).idle()
		assertEquals(true, call("isInPip"))
	}

	@Test
	fun ringPlaysTheToneForTheRingerModeAndNullStops() {
		// Every data source gets a duration of 1000 and no preparation delay, so the shadow
		// MediaPlayer can prepare and play.
		ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
		val audio = app.getSystemService(AudioManager::class.java)

		// In silent mode a ringtone yields no player at all, while a ringback still plays.
		audio.ringerMode = AudioManager.RINGER_MODE_SILENT
		call("ring", "ringtone")
		assertNull(CallSoundPlayer.player)

		call("ring", "ringback")
		val ringback = CallSoundPlayer.player!!
		shadowOf(Looper.getMainLooper()).idle()
		assertTrue(ringback.isPlaying)
		assertTrue(ringback.isLooping)

		audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
		call("ring", "ringtone")
		// The previous player is already released before the looper runs, so the old tone is gone
		// before the new one starts.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringback).state)
		shadowOf(Looper.getMainLooper()).idle()
		assertTrue(CallSoundPlayer.player!!.isPlaying)

		val ringtone = CallSoundPlayer.player!!
		call("ring", null)
		assertNull(CallSoundPlayer.player)
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringtone).state)
	}

	@Test
	fun capabilityQueries() {
		assertEquals(false, call("pipSupported"))
		// Robolectric reports no PiP feature until it is declared here, and pipSupported follows
		// the package manager.
		shadowOf(app.packageManager).setSystemFeature("android.software.picture_in_picture", true)
		assertEquals(true, call("pipSupported"))
		// Compared with the notification manager's own answer rather than a fixed value, so the
		// test holds whatever Robolectric reports.
		assertEquals(notifications.canUseFullScreenIntent(), call("canRingFullScreen"))
	}

	@Test
	fun hooksForwardActionsAndAudioRoutesUntilDestroyed() {
		// With no communication devices, current is null and the list of available routes is
		// empty.
		assertEquals(mapOf("current" to null, "available" to emptyList<String>()), call("audioRoute"))
		val audio = app.getSystemService(AudioManager::class.java)
		val earpiece = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE).build()
		val speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()
		shadowOf(audio).setAvailableCommunicationDevices(listOf(earpiece, speaker))
		audio.setCommunicationDevice(speaker)

		// The create hook is called directly, as the runtime would; the asserts that follow show
		// broadcasts and device changes then reach the module as events.
		definition.hooks.getValue(EventName.MODULE_CREATE).invoke()
		// Routes are named by device type, and current follows setCommunicationDevice, here the
		// speaker.
		assertEquals(mapOf("current" to "speaker", "available" to listOf("earpiece", "speaker")), call("audioRoute"))

		// setPackage makes the broadcast explicit to this app. Robolectric delivers it only when
		// the main looper idles below.
		app.sendBroadcast(Intent("expo.modules.callsession.MUTE").setPackage(app.packageName))
		app.sendBroadcast(Intent("expo.modules.callsession.END").setPackage(app.packageName))
		// Adding a wired headset changes the outputs but not the communication device, so the last
		// route event still reports the speaker.
		shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true)
		shadowOf(Looper.getMainLooper()).idle()
		// sentEvents holds (name, payload) pairs in send order, so first and last tell the mute
		// action from the end action.
		val events = module.appContext.sentEvents
		assertEquals(mapOf("action" to "mute"), events.first { it.first == "onAction" }.second)
		assertEquals(mapOf("action" to "end"), events.last { it.first == "onAction" }.second)
		assertEquals("speaker", events.last { it.first == "onAudioRoute" }.second["current"])

		definition.hooks.getValue(EventName.MODULE_DESTROY).invoke()
		// The event count is taken after destroy, so any event sent in response to the next
		// broadcast would show up as growth.
		val sent = events.size
		app.sendBroadcast(Intent("expo.modules.callsession.END").setPackage(app.packageName))
		shadowOf(Looper.getMainLooper()).idle()
		assertEquals(sent, events.size)
		assertNull(module.eventEmitter)
	}
}
