/*
 * Abstract base for the Face hybrid object. It is a read-only record of one detected face, exposed
 * as abstract properties that subclasses must supply. As with the other specs, createCxxPart
 * attaches a CxxPart whose native initHybrid gives the HybridData handle.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the Face HybridObject.
 * Implement this abstract class to create Kotlin-based instances of Face.
 */
@DoNotStrip
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
    "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridFaceSpec: HybridObject() {

  // Tag for logging
  companion object {
    protected const val TAG = "HybridFaceSpec"
  }

  // Properties
  abstract val base64: String
  abstract val bounds: Bounds
  abstract val contours: Contours
  abstract val data: Array<String>
  abstract val landmarks: Landmarks
  /**
   * This probability is a nullable Double, so callers must handle a missing value separately from
   * an actual 0.0.
   */
  abstract val leftEyeOpenProbability: Double?
  abstract val message: String
  /**
   * Unlike the probabilities, the pitch, roll and yaw angles are non-null Doubles, so a value is
   * always present.
   */
  abstract val pitchAngle: Double
  abstract val rightEyeOpenProbability: Double?
  abstract val rollAngle: Double
  /**
   * Like the eye probabilities, this is nullable, and callers must check for null before doing
   * arithmetic with it.
   */
  abstract val smilingProbability: Double?
  abstract val trackingId: Double?
  abstract val yawAngle: Double

  /**
   * Returns the same constant label for every Face, whatever its property values.
   */
  override fun toString(): String {
    return "[HybridObject Face]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // C++ part backing this HybridObject.
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER")
  open class CxxPart(javaPart: HybridFaceSpec): HybridObject.CxxPart(javaPart) {
    @DoNotStrip
    @FastNative
    external override fun initHybrid(): HybridData
  }
}
