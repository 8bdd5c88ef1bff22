/*
 * Abstract base for the FaceScanner hybrid object, which turns one camera frame into an array of
 * faces. scanFaces is declared with @Throws(FaceScanException::class), so JVM callers see that
 * checked exception. createCxxPart binds each instance to a CxxPart whose native initHybrid
 * returns the HybridData handle.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.camera.HybridFrameSpec
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative
import unnamed.FaceScanException

/**
 * A Kotlin class representing the FaceScanner HybridObject.
 * Implement this abstract class to create Kotlin-based instances of FaceScanner.
 */
@DoNotStrip
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
    "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridFaceScannerSpec: HybridObject() {

  // Tag for logging
  companion object {
    protected const val TAG = "HybridFaceScannerSpec"
  }

  // Methods
  @DoNotStrip
  @Keep
  @Throws(FaceScanException::class)
  abstract fun scanFaces(frame: HybridFrameSpec): Array<HybridFaceSpec>

  /**
   * Returns a fixed label that names the type only. It never reflects the instance or its state.
   */
  override fun toString(): String {
    return "[HybridObject FaceScanner]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // C++ part backing this HybridObject.
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER")
  open class CxxPart(javaPart: HybridFaceScannerSpec): HybridObject.CxxPart(javaPart) {
    /**
     * There is no Kotlin body here, because the native library supplies the implementation. The
     * annotations keep the method from being stripped.
     */
    @DoNotStrip
    @FastNative
    external override fun initHybrid(): HybridData
  }
}
