/*
 * Plays the Nitro runtime's and the camera's part once under Robolectric: the runtime sets the
 * application context, creates a face scanner through the factory, the camera hands it a drawn
 * frame with two faces, and the scanner is disposed. Prints the faces that came back.
 * Run: mvn -B test -Dtest=FaceScannerExample
 */
package example

import android.graphics.Bitmap
import android.graphics.Color
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.camera.CameraOrientation
import com.jalderix.nitro.visioncamerafacedetection.FaceScannerOptions
import com.jalderix.nitro.visioncamerafacedetection.HybridFaceScannerFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CameraFrame
import unnamed.CameraImage
import unnamed.NativeFrame

@RunWith(RobolectricTestRunner::class)
class FaceScannerExample {
  @Test
  fun run() {
    NitroModules.applicationContext = RuntimeEnvironment.getApplication()
    val scanner = HybridFaceScannerFactory().createFaceScanner(
      FaceScannerOptions(null, null, null, null, null, null, true, true, true, null, true)
    )
    // A 320x240 camera frame: two skin-coloured ovals with dark eyes and a red mouth on white.
    val px = IntArray(320 * 240) { Color.WHITE }
    fun oval(cx: Int, cy: Int, rx: Int, ry: Int, color: Int) {
      for (y in 0 until 240) for (x in 0 until 320) if ((x - cx) * (x - cx) * ry * ry + (y - cy) * (y - cy) * rx * rx <= rx * rx * ry * ry) px[y * 320 + x] = color
    }
    for (cx in listOf(80, 230)) {
      oval(cx, 120, 40, 55, Color.rgb(224, 172, 105))
      oval(cx - 15, 105, 6, 6, Color.rgb(30, 20, 20))
      oval(cx + 15, 100, 6, 3, Color.rgb(30, 20, 20))
      oval(cx, 145, 15, 5, Color.rgb(200, 30, 30))
    }
    val frame = NativeFrame(CameraFrame(CameraImage(Bitmap.createBitmap(px, 320, 240, Bitmap.Config.ARGB_8888), 0L), CameraOrientation.UP))

    for ((i, face) in scanner.scanFaces(frame).withIndex()) {
      println("face $i: ${face.bounds}")
      println("  pitch ${face.pitchAngle}, yaw ${face.yawAngle}, roll ${face.rollAngle}, tracking id ${face.trackingId}")
      println("  eyes open ${face.leftEyeOpenProbability} / ${face.rightEyeOpenProbability}, smiling ${face.smilingProbability}")
      println("  left eye ${face.landmarks.LEFT_EYE}, right eye ${face.landmarks.RIGHT_EYE}, nose ${face.landmarks.NOSE_BASE}")
      println("  face outline ${face.contours.FACE?.size} points, crop ${face.base64.length} Base64 chars, ${face.data.size} tensor values")
    }
    scanner.dispose()
    println("disposed")
  }
}
