/*
 * Holds the face scanner's settings, each nullable so any may be left unset. Instances come from
 * the primary constructor or from the static fromCpp factory, which passes its eleven arguments
 * straight through in the same order.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

data class FaceScannerOptions(
  val cameraFacing: CameraPosition?,
  val autoMode: Boolean?,
  val windowWidth: Double?,
  val windowHeight: Double?,
  val tensorModel: TensorModelEnum?,
  val performanceMode: PerformanceMode?,
  val runLandmarks: Boolean?,
  val runContours: Boolean?,
  val runClassifications: Boolean?,
  val minFaceSize: Double?,
  val trackingEnabled: Boolean?
) {
  companion object {
    @JvmStatic
    @Keep
    @DoNotStrip
    @Suppress("unused")
    private fun fromCpp(
      cameraFacing: CameraPosition?,
      autoMode: Boolean?,
      windowWidth: Double?,
      windowHeight: Double?,
      tensorModel: TensorModelEnum?,
      performanceMode: PerformanceMode?,
      runLandmarks: Boolean?,
      runContours: Boolean?,
      runClassifications: Boolean?,
      minFaceSize: Double?,
      trackingEnabled: Boolean?
    ): FaceScannerOptions {
      return FaceScannerOptions(
        cameraFacing,
        autoMode,
        windowWidth,
        windowHeight,
        tensorModel,
        performanceMode,
        runLandmarks,
        runContours,
        runClassifications,
        minFaceSize,
        trackingEnabled
      )
    }
  }
}
