// Stand-in for the on-device face detection model (detector, options, result task and its awaiter): it finds skin-coloured blobs in the pixels and their dark holes (eyes, mouth).
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import java.io.Closeable
import java.util.concurrent.ExecutionException
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

class DetectorOptions(
  @JvmField val performanceMode: Int,
  @JvmField val landmarkMode: Int,
  @JvmField val contourMode: Int,
  @JvmField val classificationMode: Int,
  @JvmField val minFaceSize: Float,
  @JvmField val trackingEnabled: Boolean
) {
  companion object {
    const val PERFORMANCE_MODE_FAST = 1
    const val PERFORMANCE_MODE_ACCURATE = 2
    const val LANDMARK_MODE_NONE = 1
    const val LANDMARK_MODE_ALL = 2
    const val CONTOUR_MODE_NONE = 1
    const val CONTOUR_MODE_ALL = 2
    const val CLASSIFICATION_MODE_NONE = 1
    const val CLASSIFICATION_MODE_ALL = 2
  }
}

/** One detected face, in the pixel space of the image it was found in. Angles in degrees. */
class FaceBox(
  @JvmField val bounds: Rect,
  @JvmField val headEulerAngleX: Float,
  @JvmField val headEulerAngleY: Float,
  @JvmField val headEulerAngleZ: Float,
  @JvmField val leftEyeOpenProbability: Float?,
  @JvmField val rightEyeOpenProbability: Float?,
  @JvmField val smilingProbability: Float?,
  @JvmField val trackingId: Int?,
  @JvmField val landmarks: Map<String, PointF>,
  @JvmField val contours: Map<String, List<PointF>>
)

/** The finished result of one detection: the faces, or the failure. */
class DetectionTask(private val faces: List<FaceBox>?, private val failure: Exception?) {
  /**
   * The listener runs at once on the calling thread, unlike a Play services Task, which calls it
   * later, on the main thread by default.
   */
  fun addOnSuccessListener(listener: (List<FaceBox>) -> Unit): DetectionTask {
    if (faces != null) listener(faces)
    return this
  }

  fun addOnFailureListener(listener: (Exception) -> Unit): DetectionTask {
    if (failure != null) listener(failure)
    return this
  }

  internal fun result(): Any = faces ?: throw ExecutionException(failure)
}

object TaskAwaiter {
  /** The task's faces; a failed task throws ExecutionException with the cause. */
  @JvmStatic
  fun await(task: DetectionTask): Any = task.result()
}

object DetectorFactory {
  @JvmStatic
  fun create(options: DetectorOptions): FaceDetector = FaceDetector(options)
}

/**
 * performanceMode is never read, so fast and accurate modes give the same result, unlike ML Kit,
 * which trades speed for accuracy by it.
 */
class FaceDetector internal constructor(private val options: DetectorOptions) : Closeable {
  private var closed = false
  private var nextTrackingId = 0
  private var lastCentres = listOf<Pair<PointF, Int>>()

  fun detect(image: FrameConverter): DetectionTask {
    if (closed) return DetectionTask(null, IllegalStateException("The face detector is closed"))
    return try {
      DetectionTask(find(image.bitmap), null)
    } catch (e: RuntimeException) {
      DetectionTask(null, e)
    }
  }

  override fun close() {
    closed = true
  }

  private class Region(val pixels: IntArray, w: Int) {
    val minX = pixels.minOf { it % w }
    val maxX = pixels.maxOf { it % w }
    val minY = pixels.minOf { it / w }
    val maxY = pixels.maxOf { it / w }
    val cx = pixels.sumOf { it % w }.toFloat() / pixels.size
    val cy = pixels.sumOf { it / w }.toFloat() / pixels.size
  }

  private fun find(bitmap: Bitmap): List<FaceBox> {
    val w = bitmap.width
    val h = bitmap.height
    val px = IntArray(w * h)
    bitmap.getPixels(px, 0, w, 0, 0, w, h)
    val skin = BooleanArray(w * h) { isSkin(px[it]) }
    val seen = BooleanArray(w * h)
    val faces = ArrayList<FaceBox>()
    for (start in px.indices) {
      if (!skin[start] || seen[start]) continue
      val blob = Region(flood(start, w, 0, 0, w - 1, h - 1, seen) { skin[it] }, w)
      if (blob.pixels.size < 16 || blob.maxX - blob.minX + 1 < options.minFaceSize * w) continue
      faces += describe(blob, w, skin)
    }
    lastCentres = faces.filter { it.trackingId != null }.map { PointF(it.bounds.exactCenterX(), it.bounds.exactCenterY()) to it.trackingId!! }
    return faces
  }

  private fun describe(face: Region, w: Int, skin: BooleanArray): FaceBox {
    val inFace = BooleanArray(skin.size).also { for (p in face.pixels) it[p] = true }
    // Holes: non-skin areas inside the face box that do not reach its edge.
    val seen = BooleanArray(skin.size)
    val holes = ArrayList<Region>()
    for (y in face.minY..face.maxY) for (x in face.minX..face.maxX) {
      val p = y * w + x
      if (skin[p] || seen[p]) continue
      val hole = Region(flood(p, w, face.minX, face.minY, face.maxX, face.maxY, seen) { !skin[it] }, w)
      if (hole.minX > face.minX && hole.maxX < face.maxX && hole.minY > face.minY && hole.maxY < face.maxY) holes += hole
    }
    val midY = (face.minY + face.maxY) / 2f
    val eyes = holes.filter { it.cy < midY }.sortedByDescending { it.pixels.size }.take(2).sortedBy { it.cx }.takeIf { it.size == 2 }
    val mouth = holes.filter { it.cy >= midY }.maxByOrNull { it.pixels.size }
    val bounds = Rect(face.minX, face.minY, face.maxX + 1, face.maxY + 1)
    val faceW = bounds.width().toFloat()
    val faceH = bounds.height().toFloat()
    var pitch = 0f
    var yaw = 0f
    var roll = 0f
    if (eyes != null) {
      val (l, r) = eyes
      // The angles come only from where the two eye holes sit in the box; with fewer than two eyes
      // all three stay 0. For example, eyes at x 40, y 30 and x 60, y 40 give a roll of about 26.6
      // degrees.
      roll = Math.toDegrees(atan2((r.cy - l.cy).toDouble(), (r.cx - l.cx).toDouble())).toFloat()
      yaw = ((l.cx + r.cx) / 2 - bounds.exactCenterX()) / (faceW / 2) * 45f
      pitch = (0.4f - ((l.cy + r.cy) / 2 - face.minY) / faceH) * 90f
    }
    val classify = options.classificationMode == DetectorOptions.CLASSIFICATION_MODE_ALL
    val landmarks = LinkedHashMap<String, PointF>()
    if (options.landmarkMode == DetectorOptions.LANDMARK_MODE_ALL) {
      if (eyes != null) {
        val (l, r) = eyes
        landmarks["LEFT_EYE"] = PointF(l.cx, l.cy)
        landmarks["RIGHT_EYE"] = PointF(r.cx, r.cy)
        val row = ((l.cy + r.cy) / 2).toInt() * w
        landmarks["LEFT_EAR"] = PointF((face.minX..face.maxX).first { inFace[row + it] }.toFloat(), row / w.toFloat())
        landmarks["RIGHT_EAR"] = PointF((face.minX..face.maxX).last { inFace[row + it] }.toFloat(), row / w.toFloat())
      }
      if (mouth != null) {
        landmarks["MOUTH_LEFT"] = PointF(mouth.minX.toFloat(), mouth.cy)
        landmarks["MOUTH_RIGHT"] = PointF(mouth.maxX.toFloat(), mouth.cy)
        landmarks["MOUTH_BOTTOM"] = PointF(mouth.cx, mouth.maxY.toFloat())
      }
      if (eyes != null && mouth != null) {
        val (l, r) = eyes
        landmarks["NOSE_BASE"] = PointF(((l.cx + r.cx) / 2 + mouth.cx) / 2, ((l.cy + r.cy) / 2 + mouth.cy) / 2)
        landmarks["LEFT_CHEEK"] = PointF((l.cx + mouth.minX) / 2, (l.cy + mouth.cy) / 2)
        landmarks["RIGHT_CHEEK"] = PointF((r.cx + mouth.maxX) / 2, (r.cy + mouth.cy) / 2)
      }
    }
    val contours = LinkedHashMap<String, List<PointF>>()
    if (options.contourMode == DetectorOptions.CONTOUR_MODE_ALL) {
      // Every face gets contours here, while ML Kit gives contours for the most prominent face
      // only.
      contours["FACE"] = outline(face, w, 36, inFace)
      if (eyes != null) {
        contours["LEFT_EYE"] = outline(eyes[0], w, 8, null)
        contours["RIGHT_EYE"] = outline(eyes[1], w, 8, null)
      }
      if (mouth != null) {
        val columns = (0..4).map { mouth.minX + (mouth.maxX - mouth.minX) * it / 4 }
        contours["UPPER_LIP_TOP"] = columns.map { x -> PointF(x.toFloat(), mouth.pixels.filter { it % w == x }.minOf { it / w }.toFloat()) }
        contours["LOWER_LIP_BOTTOM"] = columns.map { x -> PointF(x.toFloat(), mouth.pixels.filter { it % w == x }.maxOf { it / w }.toFloat()) }
      }
    }
    // The smile score is not a classifier: it maps the mouth hole's share of the face width from
    // 0.2 to 0.5 onto 0 to 1, so a 24-pixel mouth in a 60-pixel face gives (0.4 - 0.2) / 0.3,
    // about 0.67.
    return FaceBox(
      bounds, pitch, yaw, roll,
      if (classify && eyes != null) openness(eyes[0]) else null,
      if (classify && eyes != null) openness(eyes[1]) else null,
      if (classify) ((((mouth?.let { it.maxX - it.minX + 1 } ?: 0) / faceW) - 0.2f) / 0.3f).coerceIn(0f, 1f) else null,
      if (options.trackingEnabled) trackingIdFor(bounds) else null,
      landmarks, contours
    )
  }

  /** An open eye is about as tall as it is wide; a closed one is a thin line. */
  private fun openness(eye: Region) = ((eye.maxY - eye.minY + 1f) / (eye.maxX - eye.minX + 1f)).coerceIn(0f, 1f)

  /** The same id as the nearest face of the last frame within half a face width, else a new one. */
  private fun trackingIdFor(bounds: Rect): Int {
    val near = lastCentres.minByOrNull { hypot(it.first.x - bounds.exactCenterX(), it.first.y - bounds.exactCenterY()) }
    if (near != null && hypot(near.first.x - bounds.exactCenterX(), near.first.y - bounds.exactCenterY()) < bounds.width() / 2f) return near.second
    return nextTrackingId++
  }

  /** The last point of the region along each of n rays from its centre. */
  private fun outline(region: Region, w: Int, n: Int, member: BooleanArray?): List<PointF> {
    val inside = member ?: BooleanArray((region.maxY + 1) * w).also { for (p in region.pixels) it[p] = true }
    return (0 until n).map { i ->
      val a = 2 * Math.PI * i / n
      var x = region.cx
      var y = region.cy
      while (true) {
        val nx = x + cos(a).toFloat()
        val ny = y + sin(a).toFloat()
        val p = ny.toInt() * w + nx.toInt()
        if (nx < 0 || ny < 0 || nx.toInt() >= w || p >= inside.size || !inside[p]) break
        x = nx
        y = ny
      }
      PointF(x, y)
    }
  }

  private fun flood(start: Int, w: Int, x0: Int, y0: Int, x1: Int, y1: Int, seen: BooleanArray, inside: (Int) -> Boolean): IntArray {
    val out = ArrayList<Int>()
    val stack = ArrayDeque<Int>()
    seen[start] = true
    stack.addLast(start)
    while (stack.isNotEmpty()) {
      val p = stack.removeLast()
      out += p
      val x = p % w
      val y = p / w
      for ((nx, ny) in arrayOf(x - 1 to y, x + 1 to y, x to y - 1, x to y + 1)) {
        if (nx < x0 || nx > x1 || ny < y0 || ny > y1) continue
        val q = ny * w + nx
        if (!seen[q] && inside(q)) {
          seen[q] = true
          stack.addLast(q)
        }
      }
    }
    return out.toIntArray()
  }

  /** A common RGB skin rule: reddish, not grey, not too dark. */
  private fun isSkin(c: Int): Boolean {
    val r = Color.red(c)
    val g = Color.green(c)
    val b = Color.blue(c)
    return r > 95 && g > 40 && b > 20 && maxOf(r, g, b) - minOf(r, g, b) > 15 && r - g > 15 && r > b
  }
}
