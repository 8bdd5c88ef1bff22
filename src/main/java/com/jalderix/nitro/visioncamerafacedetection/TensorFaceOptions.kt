/*
 * Holds the settings for one face-detection call on a base64-encoded image: camera side, window
 * size, tensor model, performance mode, extra outputs, minimum face size and tracking. Every field
 * except the image is nullable, so null marks a setting left unset.
 */
package com.jalderix.nitro.visioncamerafacedetection

data class TensorFaceOptions(
    val base64Image: String,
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
    /**
     * Static at JVM level yet private, so ordinary Kotlin callers cannot use it.
     */
    @JvmStatic
    private fun fromCpp(
      base64Image: String,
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
    ): TensorFaceOptions {
      // Passes every argument through unchanged.
      return TensorFaceOptions(
        base64Image,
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
