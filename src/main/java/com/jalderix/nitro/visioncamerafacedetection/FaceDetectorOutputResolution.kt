/*
 * The frame size a face scanner output asks the camera for: the preview's or the sensor's full one.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript enum/union "FaceDetectorOutputResolution".
 */
@DoNotStrip
@Keep
enum class FaceDetectorOutputResolution(@DoNotStrip @Keep val value: Int) {
  PREVIEW(0),
  FULL(1);

  companion object
}
