/*
 * Immutable value holding ten named facial landmark points, each of which may be null. equals and
 * hashCode are written field by field with Objects.deepEquals and Arrays.deepHashCode, so equal
 * instances hash alike. The private fromCpp factory offers a static entry point that is kept by
 * name.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

/**
 * Represents the JavaScript object/struct "Landmarks".
 */
@DoNotStrip
@Keep
@Suppress(
    "RedundantVisibilityModifier", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER",
    "CanBeVal", "MayBeConstant", "RedundantSuppression", "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName", "PropertyName"
)
data class Landmarks
@DoNotStrip
@Keep
constructor(
  val LEFT_CHEEK: Point?,
  val LEFT_EAR: Point?,
  val LEFT_EYE: Point?,
  val MOUTH_BOTTOM: Point?,
  val MOUTH_LEFT: Point?,
  val MOUTH_RIGHT: Point?,
  val NOSE_BASE: Point?,
  val RIGHT_CHEEK: Point?,
  val RIGHT_EAR: Point?,
  val RIGHT_EYE: Point?
) {
  // Two Landmarks match only when all ten points match. A null point equals only another null, so
  // a Landmarks with LEFT_EAR null never equals one whose LEFT_EAR is set.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Landmarks) return false
    return Objects.deepEquals(LEFT_CHEEK, other.LEFT_CHEEK) &&
      Objects.deepEquals(LEFT_EAR, other.LEFT_EAR) &&
      Objects.deepEquals(LEFT_EYE, other.LEFT_EYE) &&
      Objects.deepEquals(MOUTH_BOTTOM, other.MOUTH_BOTTOM) &&
      Objects.deepEquals(MOUTH_LEFT, other.MOUTH_LEFT) &&
      Objects.deepEquals(MOUTH_RIGHT, other.MOUTH_RIGHT) &&
      Objects.deepEquals(NOSE_BASE, other.NOSE_BASE) &&
      Objects.deepEquals(RIGHT_CHEEK, other.RIGHT_CHEEK) &&
      Objects.deepEquals(RIGHT_EAR, other.RIGHT_EAR) &&
      Objects.deepEquals(RIGHT_EYE, other.RIGHT_EYE)
  }

  // deepHashCode counts each null point as 0 and hashes the points in the same order that equals
  // compares them, which keeps the two methods consistent.
  override fun hashCode(): Int {
    return Arrays.deepHashCode(arrayOf<Any?>(LEFT_CHEEK, LEFT_EAR, LEFT_EYE, MOUTH_BOTTOM, MOUTH_LEFT, MOUTH_RIGHT, NOSE_BASE, RIGHT_CHEEK, RIGHT_EAR, RIGHT_EYE))
  }

  @DoNotStrip
  @Keep
  private companion object {
    @Suppress("unused")
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(LEFT_CHEEK: Point?, LEFT_EAR: Point?, LEFT_EYE: Point?, MOUTH_BOTTOM: Point?, MOUTH_LEFT: Point?, MOUTH_RIGHT: Point?, NOSE_BASE: Point?, RIGHT_CHEEK: Point?, RIGHT_EAR: Point?, RIGHT_EYE: Point?): Landmarks {
      @Suppress("DEPRECATION")
      return Landmarks(LEFT_CHEEK, LEFT_EAR, LEFT_EYE, MOUTH_BOTTOM, MOUTH_LEFT, MOUTH_RIGHT, NOSE_BASE, RIGHT_CHEEK, RIGHT_EAR, RIGHT_EYE)
    }
  }
}
