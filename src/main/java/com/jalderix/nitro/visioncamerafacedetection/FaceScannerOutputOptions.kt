/*
 * Bundles the output resolution, a face callback and an error callback with the same nullable
 * scanner settings that FaceScannerOptions holds. The primary constructor takes the callback
 * interfaces. The secondary constructor accepts plain Kotlin lambdas and wraps each in its _java
 * adapter before delegating. fromCpp hands already-wrapped callbacks directly to the primary
 * constructor.
 */
package com.jalderix.nitro.visioncamerafacedetection

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

data class FaceScannerOutputOptions(
  val outputResolution: FaceDetectorOutputResolution?,
  val onFaceScanned: Func_void_std__vector_std__shared_ptr_HybridFaceSpec__,
  val onError: Func_void_std__exception_ptr,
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
  /**
   * Each call makes fresh wrapper objects, and the wrappers do not override equals, so two
   * instances built here from the same lambdas are not equal under the data class equals.
   */
  @DoNotStrip
  @Keep
  constructor(outputResolution: FaceDetectorOutputResolution?, onFaceScanned: (Array<HybridFaceSpec>) -> Unit, onError: (Throwable) -> Unit, cameraFacing: CameraPosition?, autoMode: Boolean?, windowWidth: Double?, windowHeight: Double?, tensorModel: TensorModelEnum?, performanceMode: PerformanceMode?, runLandmarks: Boolean?, runContours: Boolean?, runClassifications: Boolean?, minFaceSize: Double?, trackingEnabled: Boolean?): this(outputResolution, Func_void_std__vector_std__shared_ptr_HybridFaceSpec___java(onFaceScanned), Func_void_std__exception_ptr_java(onError), cameraFacing, autoMode, windowWidth, windowHeight, tensorModel, performanceMode, runLandmarks, runContours, runClassifications, minFaceSize, trackingEnabled)

  companion object {
    // Private and unused in Kotlin, so @Keep and @DoNotStrip keep it through shrinking; the
    // argument order must match the primary constructor's, since it passes them positionally.
    @JvmStatic
    @Keep
    @DoNotStrip
    @Suppress("unused")
    private fun fromCpp(
      outputResolution: FaceDetectorOutputResolution?,
      onFaceScanned: Func_void_std__vector_std__shared_ptr_HybridFaceSpec__,
      onError: Func_void_std__exception_ptr,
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
    ): FaceScannerOutputOptions {
      return FaceScannerOutputOptions(
        outputResolution,
        onFaceScanned,
        onError,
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
