/*
 * The face detector's options from a scanner's nullable settings: unset means fast mode, no
 * landmarks, contours or classifications, faces from a tenth of the frame width, no tracking.
 */
package unnamed;

import com.jalderix.nitro.visioncamerafacedetection.PerformanceMode;

public final class DetectorOptionsMapper {
    private DetectorOptionsMapper() {
    }

    public static DetectorOptions map(PerformanceMode performanceMode, Boolean landmarks, Boolean contours, Boolean classifications, Double minFaceSize, Boolean tracking) {
        return new DetectorOptions(
                performanceMode == PerformanceMode.ACCURATE ? DetectorOptions.PERFORMANCE_MODE_ACCURATE : DetectorOptions.PERFORMANCE_MODE_FAST,
                Boolean.TRUE.equals(landmarks) ? DetectorOptions.LANDMARK_MODE_ALL : DetectorOptions.LANDMARK_MODE_NONE,
                Boolean.TRUE.equals(contours) ? DetectorOptions.CONTOUR_MODE_ALL : DetectorOptions.CONTOUR_MODE_NONE,
                Boolean.TRUE.equals(classifications) ? DetectorOptions.CLASSIFICATION_MODE_ALL : DetectorOptions.CLASSIFICATION_MODE_NONE,
                minFaceSize != null ? minFaceSize.floatValue() : 0.1f,
                Boolean.TRUE.equals(tracking));
    }
}
