/*
 * Area I: media parsing, React Native views and audio helpers, driven the way their hosts drive them.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.view.Choreographer
import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.fabric.ViewTransitionSnapshotManager
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.yoga.YogaNative
import com.github.penfeizhou.animation.gif.io.GifReader
import com.github.penfeizhou.animation.io.ByteBufferReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.MediaCodecInfoBuilder
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.time.Duration

/**
 * Robolectric supplies the Android framework on the JVM, so the system services, main looper,
 * displays and audio devices here are simulated and advanced by hand through their shadows.
 */
@RunWith(RobolectricTestRunner::class)
class MediaViewsAudioTest {
  /**
   * One application instance serves as the context for views and as the source of the display and
   * audio system services in every test.
   */
  private val app = RuntimeEnvironment.getApplication()

  /**
   * Builds one Ogg page from the OggS capture pattern, a zero version byte, the header-type flags,
   * and 20 zero bytes for the granule position, serial number, sequence number and checksum,
   * giving a 27-byte fixed header. The segment count, the lacing values and the body follow. Under
   * the Ogg rules a packet ends at the first lacing value below 255, and flag bit 1 marks a page
   * that continues a packet from the page before.
   */
  private fun page(flags: Int, laces: IntArray, body: ByteArray) =
    "OggS".toByteArray() + byteArrayOf(0, flags.toByte()) + ByteArray(20) + byteArrayOf(laces.size.toByte()) +
      laces.map { it.toByte() }.toByteArray() + body

  /**
   * Fills size bytes counting up from from, wrapping past 255 as the values are cut to bytes, so
   * any slice of one run can be rebuilt and compared.
   */
  private fun body(size: Int, from: Int) = ByteArray(size) { (from + it).toByte() }

  /**
   * Reads packets until readNextPacket returns false and copies the first limit bytes of the
   * packet buffer's array, so each entry has the packet's exact length and is not tied to the
   * buffer.
   */
  private fun packets(bytes: ByteArray): List<ByteArray> {
    val reader = OggPacketReader()
    val input = BytesInput(bytes)
    val out = mutableListOf<ByteArray>()
    while (reader.readNextPacket(input)) out += reader.packetBuffer.data.copyOf(reader.packetBuffer.limit)
    return out
  }

  @Test
  fun oggPacketsAreReassembledFromPages() {
    // Two stray bytes come before the first page. Lacing 3, 255, 45 gives a 3-byte packet and a
    // 255 + 45 = 300-byte one. The lone 255 on the second page leaves a packet open, and the
    // continued third page ends it with 10 more bytes, 265 in all.
    val stream = byteArrayOf(1, 2) + page(0, intArrayOf(3, 255, 45), body(303, 0)) +
      page(0, intArrayOf(255), body(255, 50)) + page(1, intArrayOf(10), body(10, 90))
    val read = packets(stream)
    assertEquals(listOf(3, 300, 265), read.map { it.size })
    // The second packet is bytes 3 to 302 of the first page's body, right after the 3-byte packet.
    assertTrue(read[1].contentEquals(body(300, 3)))
    // A packet spanning pages is the page bodies joined in page order.
    assertTrue(read[2].contentEquals(body(255, 50) + body(10, 90)))
    // a first page that continues a packet from before: that part is skipped
    assertEquals(listOf(body(4, 5).toList()), packets(page(1, intArrayOf(5, 4), body(9, 0))).map { it.toList() })
    // a page cut short
    assertEquals(0, packets(page(0, intArrayOf(100), body(50, 0))).size)
  }

  @Test
  fun dolbyVisionCodecStringsAndScannerCall() {
    // Packs a 7-bit profile and a 6-bit level across the third and fourth bytes. The level's top
    // bit goes into the third byte's lowest bit and its other five bits into bits 3 to 7 of the
    // fourth byte, whose low three bits are fixed at 5. Profile 5, level 6 gives bytes 1, 0, 10,
    // 53.
    fun parse(profile: Int, level: Int) =
      VideoCodecString.parse(BitReader(byteArrayOf(1, 0, (profile shl 1 or (level shr 5)).toByte(), ((level and 31) shl 3 or 5).toByte())))?.codecString
    // Profiles 5, 9 and 10 pick the dvhe, dvav and dav1 prefixes, each followed by profile and
    // level as two digits; profile 3 yields null.
    assertEquals("dvhe.05.06", parse(5, 6))
    assertEquals("dvav.09.05", parse(9, 5))
    assertEquals("dav1.10.13", parse(10, 13))
    assertNull(parse(3, 6))

    // Each transaction is recorded as its code and the first string read from the parcel.
    val sent = mutableListOf<Any?>()
    var failure: Exception? = null
    // Acts as the service side: it checks the interface token the caller wrote, records the call
    // and writes either a no-exception header or the pending failure into the reply.
    val service = object : Binder() {
      override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        data.enforceInterface("com.google.mlkit.vision.docscan.ui.aidls.IDocumentScannerService")
        sent.add(listOf(code, data.readString()))
        // Parcel.writeException stores the failure in the reply, and Parcel.readException on the
        // reading side throws it again.
        failure?.let { reply!!.writeException(it) } ?: reply!!.writeNoException()
        return true
      }
    }
    val done = TaskCompletionSource()
    // A successful call sends transaction code 1 carrying the codec string and then completes the
    // task.
    VideoCodecString("dvhe.05.06", 1).accept(ClientBinder(service), done)
    assertEquals(listOf(listOf(1, "dvhe.05.06")), sent)
    assertTrue(done.complete)
    // Once the reply carries an exception, accept lets the SecurityException escape and leaves its
    // task incomplete.
    failure = SecurityException("denied")
    val notDone = TaskCompletionSource()
    assertThrows(SecurityException::class.java) { VideoCodecString("x", 1).accept(ClientBinder(service), notDone) }
    assertFalse(notDone.complete)
  }

  @Test
  fun decoderFailureAndAudioCapabilities() {
    // CodecException's (int, int, String) constructor is not public, so reflection opens it. The
    // value 1100 goes in the first argument, which the failure later reports as its errorCode.
    val codecError = MediaCodec.CodecException::class.java
      .getDeclaredConstructor(Int::class.java, Int::class.java, String::class.java)
      .apply { isAccessible = true }.newInstance(1100, 1, "boom")
    // The message is the prefix plus the codec name. The error code comes from the CodecException,
    // and the same exception object is kept as the cause.
    val failed = DecoderFailedException(codecError, CodecInfo("c2.android.avc.decoder"))
    assertEquals("Decoder failed: c2.android.avc.decoder", failed.message)
    assertEquals(1100, failed.errorCode)
    assertSame(codecError, failed.cause)
    // With a cause that is not a CodecException and no codec info, the name prints as null and the
    // error code falls back to 0.
    val plain = DecoderFailedException(IllegalStateException(), null)
    assertEquals("Decoder failed: null" to 0, plain.message to plain.errorCode)

    // Builds a codec info named c2.test with a single capability set made from the given format
    // and optional color formats.
    fun info(format: MediaFormat, colors: IntArray? = null) = MediaCodecInfoBuilder.newBuilder().setName("c2.test").setCapabilities(
      MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setColorFormats(colors).build()).build()
    val aac = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2)
    // An audio MIME type yields audio capabilities, here with at least one input channel for the
    // stereo AAC format.
    assertTrue(AudioCodecCapabilities(info(aac), MediaFormat.MIMETYPE_AUDIO_AAC).audioCapabilities.maxInputChannelCount > 0)
    val avc = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 480)
    // For a video format the audio capabilities are null rather than an error.
    assertNull(AudioCodecCapabilities(info(avc, intArrayOf(21)), MediaFormat.MIMETYPE_VIDEO_AVC).audioCapabilities)
  }

  @Test
  fun displayFrameTiming() {
    val displays = app.getSystemService(DisplayManager::class.java)
    // Takes the Choreographer whose frames set lastFrameTimeNanos and the display manager whose
    // refresh rate sets the interval.
    val timing = DisplayFrameCallback(Choreographer.getInstance(), displays)
    timing.start()
    // At the default 60 Hz the interval is 1e9 / 60, truncated to 16,666,666 ns.
    assertEquals(16_666_666L, timing.frameIntervalNanos)
    // Advancing the main looper lets the Choreographer deliver frames, which record a frame time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    assertTrue(timing.lastFrameTimeNanos > 0)
    // Only a change event for display 0 rereads the rate. The event for display 1 leaves 60 Hz in
    // place, while display 0 at 30 Hz gives 1e9 / 30 = 33,333,333 ns.
    shadowOf(displays.getDisplay(0)).setRefreshRate(30f)
    timing.onDisplayChanged(1)
    assertEquals(16_666_666L, timing.frameIntervalNanos)
    timing.onDisplayChanged(0)
    assertEquals(33_333_333L, timing.frameIntervalNanos)
    // After stop both fields read Long.MIN_VALUE + 1 and stay there through two more seconds of
    // looper time.
    timing.stop()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    assertEquals(Long.MIN_VALUE + 1 to Long.MIN_VALUE + 1, timing.lastFrameTimeNanos to timing.frameIntervalNanos)
  }

  @Test
  fun sessionCommandsFromBundle() {
    // A command bundle holds the integer code under key 0 and the action string under key 1.
    fun command(code: Int, action: String = "") = Bundle().apply { putInt("0", code); putString("1", action) }
    // The two identical code-1 entries collapse into one, so three bundles give two commands.
    val bundle = Bundle().apply { putParcelableArrayList("0", arrayListOf(command(1), command(1), command(0, "like"))) }
    val commands = SessionCommands.fromBundle(bundle)
    assertEquals(2, commands.commands.size)
    // Equality compares the command sets, and each parsed command carries null as its third value.
    assertEquals(SessionCommands(hashSetOf(Command(0, "like", null), Command(1, "", null))), commands)
    // A bundle with no command list returns the shared EMPTY instance rather than a new one.
    assertSame(SessionCommands.EMPTY, SessionCommands.fromBundle(Bundle()))
  }

  @Test
  fun gifColorTable() {
    // Reads two entries of three bytes each, putting the first byte in the lowest eight bits and
    // the third in bits 16 to 23, with alpha fixed at 0xFF. So 11 22 33 becomes 0xFF332211 and FF
    // 00 80 becomes 0xFF8000FF.
    val table = ColorTableReader(2)
    table.read(GifReader(ByteBufferReader(ByteBuffer.wrap(byteArrayOf(0x11, 0x22, 0x33, -1, 0, -128)))))
    assertEquals(listOf(0xFF332211.toInt(), 0xFF8000FF.toInt()), table.colors.toList())
  }

  @Test
  fun yogaStylesReachTheNativeNode() {
    // The shared node config is looked up through its native pointer; its point scale factor is 0
    // and its errata is Int.MAX_VALUE.
    val config = YogaNative.get(YogaNodeBase.config.pointer) as YogaNative.Config
    assertEquals(0f to Int.MAX_VALUE, config.pointScaleFactor to config.errata)
    // An empty anonymous subclass gives a node built with the shared config.
    val base = object : YogaNodeBase() {}
    // Each setter hands the wrapper's integer to the native style under a key named after the
    // property, as the map below lists.
    base.setAlignContent(AlignValue(2)); base.setAlignItems(AlignValue(4)); base.setAlignSelf(AlignValue(1))
    base.setDisplay(DisplayValue(1)); base.setFlexDirection(FlexDirectionValue(2)); base.setFlexWrap(WrapValue(1))
    base.setJustifyContent(JustifyValue(3)); base.setOverflow(OverflowValue(2)); base.setPositionType(PositionTypeValue(2))
    // The native node records the config pointer it was created with, which is the shared
    // config's.
    val node = YogaNative.get(base.node.nativePointer) as YogaNative.Node
    assertEquals(YogaNodeBase.config.pointer, node.config)
    assertEquals(mapOf("AlignContent" to 2, "AlignItems" to 4, "AlignSelf" to 1, "Display" to 1, "FlexDirection" to 2,
      "FlexWrap" to 1, "JustifyContent" to 3, "Overflow" to 2, "PositionType" to 2), node.style)
  }

  @Test
  fun reactViewsAndTransitions() {
    // The UI manager is registered on this context so the size updater below finds it.
    val context = ReactContext(app)
    val uiManager = UIManagerModule()
    context.registerNativeModule(UIManagerModule::class.java, uiManager)
    val view = ReactViewHolder(ReactViewHolder.Host(context)).apply { id = 7; layout(0, 0, 120, 80) }
    // Running the updater stores the view's width and height, 120 and 80 from its layout, under
    // its id 7.
    NodeSizeUpdater(view, context).run()
    assertEquals(listOf(120, 80), uiManager.nodeSizes[7]!!.toList())
    NodeSizeUpdater(ReactViewHolder(ReactViewHolder.Host(ReactContext(app))), context).run() // no UI manager: nothing

    val snapshots = ViewTransitionSnapshotManager()
    // A last argument of 0 records the pair 5, 1 in the manager, and 1 removes the same pair
    // again, leaving it empty.
    ViewTransitionRunnable(snapshots, 5, 1, 0).run()
    assertEquals(setOf(listOf(5, 1)), snapshots.snapshots)
    ViewTransitionRunnable(snapshots, 5, 1, 1).run()
    assertTrue(snapshots.snapshots.isEmpty())
  }

  @Test
  fun textWatchersAndAccessibility() {
    val seen = mutableListOf<String>()
    val text = WatchedEditText(app)
    text.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { seen += "before $s" }
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { seen += "on $s" }
      override fun afterTextChanged(s: Editable) { seen += "after $s" }
    })
    // One setText fires each watcher phase once, and beforeTextChanged still sees the old, empty
    // text.
    text.setText("ab")
    assertEquals(listOf("before ", "on ab", "after ab"), seen)
    // With watchers suppressed no phase reaches the listener. The second setText still counts as a
    // native event and updates the text state to c.
    text.suppressWatchers = true
    text.setText("c")
    assertEquals(3, seen.size)
    assertEquals(2 to "c", text.nativeEventCount to text.textState)

    val container = AccessibilityContainer(app)
    repeat(2) { container.addView(View(app).apply { importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES }) }
    fun importance() = (0 until 2).map { container.getChildAt(it).importantForAccessibility }
    // While accessibility is on, the children keep IMPORTANT_FOR_ACCESSIBILITY_YES, which is 1;
    // turning it off resets both to AUTO.
    container.stateListener.onAccessibilityStateChanged(true)
    assertEquals(listOf(1, 1), importance())
    container.stateListener.onAccessibilityStateChanged(false)
    assertEquals(listOf(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO), importance())
  }

  @Test
  fun activityResultsEventsAndChanges() {
    val context = ReactContext(app)
    val ui = ReactUiManager(context)
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val results = mutableListOf<Int>()
    // The host collects each result code delivered to it.
    val host = object : ActivityHost() { override fun handleResult(resultCode: Int) { results += resultCode } }
    // Launching registers a listener on the context and uses request code 42.
    ui.startForResult(host, activity, Intent("pick"))
    assertEquals(42, shadowOf(activity).nextStartedActivityForResult.requestCode)
    // Request code 7 is ignored, and the first result for 42 is delivered. The listener then
    // removes itself, so the later cancelled result for 42 never arrives and no listeners remain.
    context.onActivityResult(activity, 7, Activity.RESULT_OK, null)
    context.onActivityResult(activity, 42, Activity.RESULT_OK, null)
    context.onActivityResult(activity, 42, Activity.RESULT_CANCELED, null)
    assertEquals(listOf(Activity.RESULT_OK), results)
    assertTrue(ui.listeners.isEmpty())
    // A host never passed through startForResult leaves a lateinit property unset, so delivering a
    // matching result to a listener built for it throws.
    val unbound = object : ActivityHost() { override fun handleResult(resultCode: Int) {} }
    assertThrows(UninitializedPropertyAccessException::class.java) {
      ActivityResultListener(WeakReference(unbound)).onActivityResult(activity, 42, 0, null)
    }

    // The JavaScript context records each call as module, method and arguments.
    val js = ReactApplicationContext(app)
    val bundles = mutableListOf<String>()
    // Map events go to JavaScript through the weakly held context. Bundle events go only to the
    // given callback, recorded here as the event name joined with the k value.
    val emitter = WeakEventEmitter({ event, params -> bundles += event + params.getString("k") }, WeakReference(js))
    emitter.emitMap("onState", mapOf("state" to "ringing", "peers" to listOf("a", "b")))
    emitter.emit("onBundle", Bundle().apply { putString("k", "v") })
    // A single JavaScript call shows the bundle event did not reach JavaScript, and the map
    // arrives unchanged as the emit argument.
    assertEquals(listOf("RCTDeviceEventEmitter", "emit", "onState", mapOf("state" to "ringing", "peers" to listOf("a", "b"))), js.jsCalls.single().toList())
    assertEquals(listOf("onBundlev"), bundles)
    // With no callback and a cleared reference the event is dropped without throwing.
    WeakEventEmitter(null, WeakReference(null)).emitMap("dropped", mapOf<String, Any>())

    // The activity is only created, which is enough for its change notifier to exist. A new intent
    // and a configuration change each run its listeners once, two in all.
    val controller = Robolectric.buildActivity(HostActivity::class.java).create()
    var changes = 0
    controller.get().changeNotifier.listeners += Runnable { changes++ }
    controller.newIntent(Intent("next"))
    controller.get().onConfigurationChanged(Configuration())
    assertEquals(2, changes)
  }

  @Test
  fun audioRouteFollowsDevicesAndFocusRequest() {
    fun device(type: Int) = AudioDeviceInfoBuilder.newBuilder().setType(type).build()
    val audio = shadowOf(app.getSystemService(AudioManager::class.java))
    val earpiece = device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
    val headset = device(AudioDeviceInfo.TYPE_WIRED_HEADSET)
    // Before start the outputs are the built-in speaker and the earpiece.
    audio.setOutputDevices(listOf(device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER), earpiece))
    val routes = mutableListOf<Any?>()
    val voice = AudioState(AudioAttributes.USAGE_VOICE_COMMUNICATION, AudioAttributes.CONTENT_TYPE_SPEECH)
    // With voice-communication attributes and these two outputs, the first route reported is the
    // earpiece; every route chosen later goes to the same callback.
    val handler = AudioRouteHandler(app, voice, null) { routes += it }
    handler.start()
    // Adding a wired headset with notification runs the device callback on the main looper, which
    // switches the route to the headset once idled.
    audio.addOutputDevice(headset, true)
    shadowOf(Looper.getMainLooper()).idle()
    // While the headset is the selected device, removing it falls back to the earpiece and clears
    // the selection to null.
    handler.selectedDevice = headset
    audio.removeOutputDevice(headset, true)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(earpiece, headset, earpiece), routes)
    assertNull(handler.selectedDevice)
    var plain = 0
    // The adapter built with 1 and a no-argument callback calls that callback once, even for an
    // empty removal list.
    AudioDeviceCallbackAdapter(1, Callback(NoArgCallback { plain++ })).onAudioDevicesRemoved(arrayOf())
    assertEquals(1, plain)

    val listener = AudioManager.OnAudioFocusChangeListener {}
    val main = Handler(Looper.getMainLooper())
    val media = AudioState(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC)
    // The wrapper builds a platform AudioFocusRequest from the gain, listener, handler, attributes
    // and the pause-when-ducked flag.
    val wrapper = AudioFocusRequestWrapper(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, listener, main, media, true)
    val request = wrapper.focusRequest as AudioFocusRequest
    assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT to AudioAttributes.USAGE_MEDIA, request.focusGain to request.audioAttributes.usage)
    assertTrue(request.willPauseWhenDucked())
    // Two wrappers made from the same arguments compare equal.
    assertEquals(wrapper, AudioFocusRequestWrapper(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, listener, main, media, true))
  }

  @Test
  fun valueTypesSpansAndDefaults() {
    // The value class prints and compares by its single integer.
    assertEquals("SensorPixelMode(value=1)", SensorPixelMode(1).toString())
    assertEquals(SensorPixelMode(1), SensorPixelMode(1))
    assertNotEquals(SensorPixelMode(1), SensorPixelMode(2))
    // Values 0, 1 and 2 print as named constants, and any other value prints as Invalid with the
    // number.
    assertEquals(listOf("EmojiSupportMatch.Default", "EmojiSupportMatch.None", "EmojiSupportMatch.All", "Invalid(value=7)"),
      listOf(0, 1, 2, 7).map { EmojiSupportMatch(it).toString() })
    assertEquals(EmojiSupportMatch(2), EmojiSupportMatch(2))

    // Builds local data that differs only in its top inset.
    fun data(top: Float) = SafeAreaViewLocalData(SafeAreaInsets(top, 0f, 0f, 0f), SafeAreaMode.PADDING, SafeAreaEdges(true, false, true, false))
    assertEquals(data(24f), data(24f))
    assertEquals(data(24f).hashCode(), data(24f).hashCode())
    assertNotEquals(data(24f), data(0f))
    // The outer type prints in data-class form, while insets and edges print their fields in
    // brackets.
    assertEquals("SafeAreaViewLocalData(insets=SafeAreaInsets[top=24.0, right=0.0, bottom=0.0, left=0.0], mode=PADDING, " +
      "edges=SafeAreaEdges[top=true, right=false, bottom=true, left=false])", data(24f).toString())

    val paint = TextPaint().apply { color = 0xFF112233.toInt() }
    // A factor of 0.5 turns the paint alpha 255 into 128 and leaves a zero background colour at 0.
    AlphaSpan(0.5f).updateDrawState(paint)
    assertEquals(128 to 0, paint.alpha to paint.bgColor)
    paint.bgColor = Color.argb(128, 10, 20, 30)
    // A set background has its alpha scaled the same way, 128 to 64, with red, green and blue
    // kept.
    AlphaSpan(0.5f).updateDrawState(paint)
    assertEquals(Color.argb(64, 10, 20, 30), paint.bgColor)

    // The default spec is a vector factory with damping ratio 1, stiffness 1500 and no visibility
    // threshold, and the default sink is a Sink.
    val spec = Defaults.spec as VectorFactory
    assertEquals(listOf(1f, 1500f, null), listOf(spec.dampingRatio, spec.stiffness, spec.visibilityThreshold))
    assertTrue(Defaults.sink is Sink)
  }
}
