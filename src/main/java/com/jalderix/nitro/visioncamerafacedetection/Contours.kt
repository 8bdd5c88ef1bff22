/*
 * Outlines of a face's parts, each a list of points or null when it was not found or not asked
 * for. equals and hashCode compare the point arrays element by element.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

/**
 * Represents the JavaScript object/struct "Contours".
 */
@DoNotStrip
@Keep
@Suppress("PropertyName", "ArrayInDataClass")
data class Contours
@DoNotStrip
@Keep
constructor(
  val FACE: Array<Point>?,
  val LEFT_EYE: Array<Point>?,
  val RIGHT_EYE: Array<Point>?,
  val UPPER_LIP_TOP: Array<Point>?,
  val LOWER_LIP_BOTTOM: Array<Point>?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Contours) return false
    return Objects.deepEquals(FACE, other.FACE) &&
      Objects.deepEquals(LEFT_EYE, other.LEFT_EYE) &&
      Objects.deepEquals(RIGHT_EYE, other.RIGHT_EYE) &&
      Objects.deepEquals(UPPER_LIP_TOP, other.UPPER_LIP_TOP) &&
      Objects.deepEquals(LOWER_LIP_BOTTOM, other.LOWER_LIP_BOTTOM)
  }

  override fun hashCode(): Int {
    return Arrays.deepHashCode(arrayOf<Any?>(FACE, LEFT_EYE, RIGHT_EYE, UPPER_LIP_TOP, LOWER_LIP_BOTTOM))
  }

  @DoNotStrip
  @Keep
  private companion object {
    @Suppress("unused")
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(FACE: Array<Point>?, LEFT_EYE: Array<Point>?, RIGHT_EYE: Array<Point>?, UPPER_LIP_TOP: Array<Point>?, LOWER_LIP_BOTTOM: Array<Point>?): Contours {
      return Contours(FACE, LEFT_EYE, RIGHT_EYE, UPPER_LIP_TOP, LOWER_LIP_BOTTOM)
    }
  }
}
