/*
 * Abstract base for the TensorFactory hybrid object, whose subclasses implement initTensor and
 * detectFromBase64. detectFromBase64 returns a Variant_HybridFaceSpec_NullType instead of a
 * nullable type. createCxxPart binds each instance to a CxxPart whose native initHybrid supplies
 * the HybridData handle.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the TensorFactory HybridObject.
 * Implement this abstract class to create Kotlin-based instances of TensorFactory.
 */
@DoNotStrip
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
    "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridTensorFactorySpec: HybridObject() {

  // Tag for logging
  companion object {
    protected const val TAG = "HybridTensorFactorySpec"
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun detectFromBase64(options: TensorFaceOptions): Variant_HybridFaceSpec_NullType
  /**
   * Takes a model name and returns a String. The meaning of that String is defined entirely by the
   * implementing subclass.
   */
  @DoNotStrip
  @Keep
  abstract fun initTensor(modelName: String): String

  /**
   * Returns one constant label for every instance.
   */
  override fun toString(): String {
    return "[HybridObject TensorFactory]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // C++ part backing this HybridObject.
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER")
  open class CxxPart(javaPart: HybridTensorFactorySpec): HybridObject.CxxPart(javaPart) {
    @DoNotStrip
    @FastNative
    external override fun initHybrid(): HybridData
  }
}
