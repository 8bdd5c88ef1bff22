/*
 * Sends each invoke straight to the external invoke_cxx, which runs against the native object held
 * by mHybridData; the private constructor keeps Kotlin callers from creating instances directly.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the Java/Kotlin callback version of C++ `std::function<void(const std::exception_ptr&)>`.
 * This is implemented using a `HybridClass`.
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_std__exception_ptr_cxx
@DoNotStrip
private constructor(private val mHybridData: HybridData): Func_void_std__exception_ptr {
  override fun invoke(error: Throwable) {
    return this.invoke_cxx(error)
  }

  private external fun invoke_cxx(error: Throwable): Unit
}
