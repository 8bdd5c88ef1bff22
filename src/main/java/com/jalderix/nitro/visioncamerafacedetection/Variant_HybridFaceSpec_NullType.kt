/*
 * Either a face or JS null: what a single-face detection gives back.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the TypeScript variant "HybridFaceSpec | null".
 */
@DoNotStrip
@Keep
sealed class Variant_HybridFaceSpec_NullType {
  @DoNotStrip
  data class First(@DoNotStrip val value: HybridFaceSpec) : Variant_HybridFaceSpec_NullType()

  @DoNotStrip
  data class Second(@DoNotStrip val value: NullType) : Variant_HybridFaceSpec_NullType()

  companion object {
    @JvmStatic
    fun create(value: HybridFaceSpec): Variant_HybridFaceSpec_NullType = First(value)

    @JvmStatic
    fun create(value: NullType): Variant_HybridFaceSpec_NullType = Second(value)
  }
}
