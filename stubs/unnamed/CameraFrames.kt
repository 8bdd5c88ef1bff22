// Stand-in for the camera runtime's frames: a NativeFrame wrapping a CameraFrame whose Image holds RGBA_8888 pixels.
package unnamed

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.Image
import com.jalderix.nitro.camera.CameraOrientation
import com.jalderix.nitro.camera.HybridFrameSpec
import java.nio.ByteBuffer

/** The frame the camera hands to JS; image is null once the frame was released. */
class CameraFrame(val image: Image?, val orientation: CameraOrientation)

class NativeFrame(val frame: CameraFrame) : HybridFrameSpec()

/** A sensor image in RGBA_8888: one plane, four bytes a pixel, rows packed. */
class CameraImage(pixels: Bitmap, private val timestamp: Long) : Image() {
  private val w = pixels.width
  private val h = pixels.height
  private val pixelBytes: ByteBuffer = ByteBuffer.allocate(w * h * 4).also {
    val argb = IntArray(w * h)
    pixels.getPixels(argb, 0, w, 0, 0, w, h)
    for (c in argb) it.put((c shr 16).toByte()).put((c shr 8).toByte()).put(c.toByte()).put((c ushr 24).toByte())
    it.rewind()
  }

  init {
    mIsImageValid = true
  }

  override fun getFormat() = PixelFormat.RGBA_8888
  override fun getWidth() = w
  override fun getHeight() = h
  override fun getTimestamp() = timestamp
  override fun getTransform() = 0
  override fun getScalingMode() = 0
  override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
    override fun getRowStride() = w * 4
    override fun getPixelStride() = 4
    override fun getBuffer(): ByteBuffer = pixelBytes.duplicate()
  })
  override fun close() {
    mIsImageValid = false
  }
}
