// Stand-in for the camera device side of the use-case simulation: the cameras, their info and what each supports, and the camera thread's scope and executor (its dispatcher is the coroutine Dispatcher).
package unnamed

import android.util.Range
import android.util.Size

/** What the app knows of one camera. */
class CameraDetails(val cameraId: String) {
  override fun toString() = "CameraDetails($cameraId)"
}

/** The camera a use-case query is about. */
class CameraInfoHolder(val cameraId: String)

/** The configuration a camera's info is set to. */
class CameraConfig(val name: String)

/** Live info of a camera; its config is set before a use-case simulation. */
class CameraInfoAdapter {
  var config: CameraConfig? = null
}

/** One camera: how many streams it runs at once, its frame rates, features and stream sizes. */
class CameraDevice(
  val id: String,
  val maxStreams: Int,
  val fpsRanges: List<Range<Int>>,
  val features: Set<String>,
  val maxSize: Size,
  val defaultSize: Size
) {
  val cameraInfo = CameraInfoAdapter()
}

class CameraAdapterFactory(vararg cameras: CameraDevice) {
  private val byId = cameras.associateBy { it.id }

  fun getDevice(cameraId: String): CameraDevice = byId[cameraId] ?: throw IllegalArgumentException("No camera with id $cameraId")
}

class CameraScope

class Executor2
