/*
 * Callback that receives an array of HybridFaceSpec; as a fun interface extending the matching
 * function type, any such lambda converts to it.
 */
package com.jalderix.nitro.visioncamerafacedetection

/**
 * Represents the Java/Kotlin callback version of C++ `std::function<void(std::vector<std::shared_ptr<FaceSpec>>)>`.
 * This is a `fun interface`, so it can be used for SAM-style lambda expressions in Kotlin and Java.
 */
fun interface Func_void_std__vector_std__shared_ptr_HybridFaceSpec__: (Array<HybridFaceSpec>) -> Unit {
  override fun invoke(faces: Array<HybridFaceSpec>)
}
