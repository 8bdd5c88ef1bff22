/*
 * Names the selectable tensor models, each tied to a fixed integer.
 */
package com.jalderix.nitro.visioncamerafacedetection

import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
enum class TensorModelEnum(@DoNotStrip val value: Int) {
  MOBILE_FACE_NET(0),
  FACENET_512(1);

  companion object
}
