// Stand-in for the Nitro camera runtime's frame, output and orientation types.
package com.jalderix.nitro.camera

import com.jalderix.nitro.core.HybridObject

/** A camera frame handed to JS. */
abstract class HybridFrameSpec : HybridObject()

/** An output the camera session feeds frames to. */
abstract class HybridCameraOutputSpec : HybridObject() {
  /** The camera hands each frame to its outputs here. */
  abstract fun scanFrame(frame: HybridFrameSpec)
}

/** Where the top of the frame points; rotation is the clockwise turn in degrees that sets it upright. */
enum class CameraOrientation(val rotation: Int) {
  UP(0),
  RIGHT(90),
  DOWN(180),
  LEFT(270)
}
