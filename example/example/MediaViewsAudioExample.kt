/*
 * Plays the hosts of area I once under Robolectric: a media pipeline feeding Ogg pages and a Dolby
 * Vision record, React Native laying out a Yoga node, sizing a view and emitting a JS event, and
 * Android reporting audio devices. Prints what came back. Run: mvn -B test -Dtest=MediaViewsAudioExample
 */
package example

import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.yoga.YogaNative
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import unnamed.*
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class MediaViewsAudioExample {
  @Test
  fun run() {
    val app = RuntimeEnvironment.getApplication()
    fun page(flags: Int, laces: IntArray, body: String) = "OggS".toByteArray() + byteArrayOf(0, flags.toByte()) +
      ByteArray(20) + byteArrayOf(laces.size.toByte()) + laces.map { it.toByte() }.toByteArray() + body.toByteArray()
    val input = BytesInput(page(0, intArrayOf(5, 3), "helloabc") + page(0, intArrayOf(4), "tail"))
    val reader = OggPacketReader()
    while (reader.readNextPacket(input)) println("ogg packet: ${String(reader.packetBuffer.data, 0, reader.packetBuffer.limit)}")
    println("ogg on empty input: ${OggPacketReader().readNextPacket(BytesInput(ByteArray(0)))}")
    for (record in listOf(byteArrayOf(1, 0, 10, 53), byteArrayOf(1, 0, 20, 104), byteArrayOf(1, 0, 6, 48)))
      println("dolby vision ${record.toList()}: ${VideoCodecString.parse(BitReader(record))?.codecString}")

    val node = object : YogaNodeBase() {}
    node.setFlexDirection(FlexDirectionValue(2))
    node.setJustifyContent(JustifyValue(1))
    println("yoga node style: ${(YogaNative.get(node.node.y) as YogaNative.Node).style}")

    val context = ReactApplicationContext(app)
    val uiManager = UIManagerModule().also { context.registerNativeModule(UIManagerModule::class.java, it) }
    val view = ReactViewHolder(ReactViewHolder.Host(context)).apply { id = 3; layout(0, 0, 320, 200) }
    NodeSizeUpdater(view, context).run()
    println("UI manager node sizes: ${uiManager.nodeSizes.mapValues { it.value.toList() }}")
    WeakEventEmitter(null, WeakReference(context)).emitMap("onCall", mapOf("state" to "ringing", "peers" to arrayOf("ana", "bo")))
    println("JS calls: ${context.jsCalls.map { it.toList() }}")

    val audio = shadowOf(app.getSystemService(AudioManager::class.java))
    audio.setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
    val route = AudioRouteHandler(app, AudioState(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC), null) {
      println("audio route: ${(it as AudioDeviceInfo?)?.type}")
    }
    route.start()
    audio.addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build(), true)
    shadowOf(Looper.getMainLooper()).idle()
    println("emoji modes: ${(0..3).map { EmojiSupportMatch.describeValue(it) }}")
  }
}
