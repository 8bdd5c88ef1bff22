/*
 * A face's box: its top-left corner and size, in the scanner's output coordinates.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript object/struct "Bounds".
 */
@DoNotStrip
@Keep
data class Bounds
@DoNotStrip
@Keep
constructor(
  val x: Double,
  val y: Double,
  val width: Double,
  val height: Double
) {
  @DoNotStrip
  @Keep
  private companion object {
    @Suppress("unused")
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(x: Double, y: Double, width: Double, height: Double): Bounds {
      return Bounds(x, y, width, height)
    }
  }
}
