/*
 * Forwards each invoke to the external invoke_cxx, passing the faces array as given, so the
 * handling happens in the native object tied to mHybridData. The constructor is private, so Kotlin
 * code cannot create instances directly.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the Java/Kotlin callback version of C++ `std::function<void(std::vector<std::shared_ptr<FaceSpec>>)>`.
 * This is implemented using a `HybridClass`.
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_std__vector_std__shared_ptr_HybridFaceSpec___cxx
@DoNotStrip
private constructor(private val mHybridData: HybridData): Func_void_std__vector_std__shared_ptr_HybridFaceSpec__ {
  override fun invoke(faces: Array<HybridFaceSpec>) {
    return this.invoke_cxx(faces)
  }

  private external fun invoke_cxx(faces: Array<HybridFaceSpec>): Unit
}
