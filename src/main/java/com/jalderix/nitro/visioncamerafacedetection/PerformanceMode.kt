/*
 * Two-value enum whose explicit value fields, 0 and 1, match the constants' declaration order.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript enum/union "PerformanceMode".
 */
@DoNotStrip
@Keep
enum class PerformanceMode(@DoNotStrip @Keep val value: Int) {
  FAST(0),
  ACCURATE(1);

  companion object
}
