/*
 * Abstract base for the FaceScannerFactory hybrid object, whose subclasses supply the two create
 * methods. createCxxPart pairs each instance with a CxxPart whose native initHybrid returns the
 * HybridData handle. The keep and do-not-strip annotations preserve these members by name when
 * code is shrunk.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.camera.HybridCameraOutputSpec
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the FaceScannerFactory HybridObject.
 * Implement this abstract class to create Kotlin-based instances of FaceScannerFactory.
 */
@DoNotStrip
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
    "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridFaceScannerFactorySpec: HybridObject() {

  // Tag for logging
  companion object {
    protected const val TAG = "HybridFaceScannerFactorySpec"
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun createFaceScanner(options: FaceScannerOptions): HybridFaceScannerSpec
  /**
   * The declared return type is the general HybridCameraOutputSpec, so callers receive the result
   * as a plain camera output, not as a face-specific type.
   */
  @DoNotStrip
  @Keep
  abstract fun createFaceScannerOutput(options: FaceScannerOutputOptions): HybridCameraOutputSpec

  override fun toString(): String {
    return "[HybridObject FaceScannerFactory]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // C++ part backing this HybridObject.
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER")
  open class CxxPart(javaPart: HybridFaceScannerFactorySpec): HybridObject.CxxPart(javaPart) {
    @DoNotStrip
    @FastNative
    external override fun initHybrid(): HybridData
  }
}
