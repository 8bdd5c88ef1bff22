/*
 * Immutable 2D coordinate whose hand-written equals and hashCode compare the boxed Double values.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

/**
 * Represents the JavaScript object/struct "Point".
 */
@DoNotStrip
@Keep
@Suppress(
    "RedundantVisibilityModifier", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER",
    "CanBeVal", "MayBeConstant", "RedundantSuppression", "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName", "PropertyName"
)
data class Point
@DoNotStrip
@Keep
constructor(
  val x: Double,
  val y: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Point) return false
    // deepEquals on boxed Doubles uses Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
    // For example, Point(0.0, 1.0) does not equal Point(-0.0, 1.0).
    return Objects.deepEquals(x, other.x) && Objects.deepEquals(y, other.y)
  }

  override fun hashCode(): Int {
    return Arrays.deepHashCode(arrayOf<Any?>(x, y))
  }

  @DoNotStrip
  @Keep
  private companion object {
    /**
     * A static factory, kept by name, that takes x and then y.
     */
    @Suppress("unused")
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(x: Double, y: Double): Point {
      @Suppress("DEPRECATION")
      return Point(x, y)
    }
  }
}
