/*
 * The camera a scanner looks through.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript enum/union "CameraPosition".
 */
@DoNotStrip
@Keep
enum class CameraPosition(@DoNotStrip @Keep val value: Int) {
  FRONT(0),
  BACK(1);

  companion object
}
