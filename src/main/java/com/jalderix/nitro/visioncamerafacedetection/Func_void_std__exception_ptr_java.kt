/*
 * Adapts a Kotlin lambda to Func_void_std__exception_ptr: invoke calls the wrapped function with
 * the error unchanged, so anything it throws reaches invoke's caller.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the Java/Kotlin callback version of C++ `std::function<void(const std::exception_ptr&)>`.
 * This implements the C++ function using a Kotlin lambda.
 */
@DoNotStrip
@Keep
class Func_void_std__exception_ptr_java(private val function: (error: Throwable) -> Unit): Func_void_std__exception_ptr {
  @DoNotStrip
  override fun invoke(error: Throwable) {
    return this.function(error)
  }
}
