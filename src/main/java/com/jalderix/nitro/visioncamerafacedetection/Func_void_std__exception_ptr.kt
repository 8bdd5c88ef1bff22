/*
 * Callback that receives a Throwable; as a fun interface extending (Throwable) -> Unit, any
 * matching lambda converts to it.
 */
package com.jalderix.nitro.visioncamerafacedetection

/**
 * Represents the Java/Kotlin callback version of C++ `std::function<void(const std::exception_ptr&)>`.
 * This is a `fun interface`, so it can be used for SAM-style lambda expressions in Kotlin and Java.
 */
fun interface Func_void_std__exception_ptr: (Throwable) -> Unit {
  override fun invoke(error: Throwable)
}
