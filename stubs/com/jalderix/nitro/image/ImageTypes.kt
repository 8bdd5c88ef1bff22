// Stand-in for the Nitro image runtime: an image held as a Bitmap, and the file formats it saves to.
package com.jalderix.nitro.image

import android.graphics.Bitmap
import com.jalderix.nitro.core.HybridObject

open class HybridImage(val bitmap: Bitmap) : HybridObject() {
  /** A new image holding the given rectangle of this one. */
  fun crop(x: Double, y: Double, width: Double, height: Double): HybridImage =
    HybridImage(Bitmap.createBitmap(bitmap, x.toInt(), y.toInt(), width.toInt(), height.toInt()))
}

enum class ImageFormat {
  JPG,
  PNG,
  HEIC
}
