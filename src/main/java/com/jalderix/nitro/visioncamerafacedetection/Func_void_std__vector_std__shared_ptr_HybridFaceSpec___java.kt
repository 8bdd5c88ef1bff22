/*
 * Adapts a Kotlin lambda that takes an Array<HybridFaceSpec> to the
 * Func_void_std__vector_std__shared_ptr_HybridFaceSpec__ interface. invoke passes the array
 * straight to that lambda and returns its Unit result.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A lambda holder for the Kotlin lambda "(Array<HybridFaceSpec>) -> Unit", to be used from native C++ code.
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "ClassName", "DEPRECATION", "unused")
class Func_void_std__vector_std__shared_ptr_HybridFaceSpec___java(
  private val function: (Array<HybridFaceSpec>) -> Unit
): Func_void_std__vector_std__shared_ptr_HybridFaceSpec__ {
  override fun invoke(faces: Array<HybridFaceSpec>) {
    return this.function(faces)
  }
}
