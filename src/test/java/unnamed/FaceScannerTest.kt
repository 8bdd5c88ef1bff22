/*
 * Face scanning, camera and image helpers as the Nitro runtime and the camera drive them: the
 * factory's scanner and output on drawn frames, the tensor factory, the structs and callbacks,
 * oriented bitmaps, the suspend crop, saving images and the use-case simulation.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.util.Range
import android.util.Size
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.camera.CameraOrientation
import com.jalderix.nitro.image.HybridImage
import com.jalderix.nitro.image.ImageFormat
import com.jalderix.nitro.visioncamerafacedetection.*
import expo.modules.camera.records.VideoQuality
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyBitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.ExecutionException

/**
 * Runs on Robolectric so bitmaps, Base64, files and the camera types work on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class FaceScannerTest {
  /**
   * Each test starts with an application context, because creating a scanner throws without one
   * (see the last step of the first test).
   */
  @Before
  fun context() {
    NitroModules.applicationContext = RuntimeEnvironment.getApplication()
  }

  /**
   * Only landmarks, contours and the ninth flag are varied; every other option is left null.
   */
  private fun options(landmarks: Boolean? = null, contours: Boolean? = null) =
    FaceScannerOptions(null, null, null, null, null, null, landmarks, contours, true, null, null)

  @Test
  fun scannerFindsDrawnFacesAndDisposes() {
    val scanner = HybridFaceScannerFactory().createFaceScanner(options(landmarks = true))
    val faces = scanner.scanFaces(frameOf(drawFaces(2)))
    assertEquals(2, faces.size)
    val face = faces[0]
    // The first oval is centred at (80, 120) with radii 40×55, spanning x 40..120 and y 65..175.
    // The inclusive extents give a width of 81 and a height of 111.
    assertEquals(Bounds(40.0, 65.0, 81.0, 111.0), face.bounds)
    // The left eye is drawn at cx − 15 = 65, y = 105.
    assertEquals(65.0, face.landmarks.LEFT_EYE!!.x, 1.0)
    assertEquals(105.0, face.landmarks.LEFT_EYE!!.y, 1.0)
    // Contours were not requested, so none are returned.
    assertNull(face.contours.FACE)
    assertEquals(1.0, face.leftEyeOpenProbability!!, 0.05)
    assertEquals(0.0, face.rollAngle, 1.0)
    // The face crop comes back as Base64 image bytes, decoded here to check its 112-pixel width.
    val crop = Base64.decode(face.base64, 0).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    assertEquals(112, crop.width)
    assertEquals(192, face.data.size)

    // A frame without an image is rejected with IllegalStateException.
    val noImage = NativeFrame(CameraFrame(null, CameraOrientation.UP))
    assertEquals("Frame does not have an underlying `Image`!", assertThrows(IllegalStateException::class.java) { scanner.scanFaces(noImage) }.message)

    // Created before the dispose below, to show that disposal affects only its own scanner.
    val other = HybridFaceScannerFactory().createFaceScanner(options()) as FaceScannerImpl
    scanner.dispose()
    // A disposed scanner fails on scanning with ExecutionException.
    assertThrows(ExecutionException::class.java) { scanner.scanFaces(frameOf(drawFaces(1))) }
    assertNotNull(other.orientationListener.listener)
    assertNotNull((HybridFaceScannerFactory().createFaceScanner(options()) as FaceScannerImpl).orientationListener.listener)

    NitroModules.applicationContext = null
    // Without a context, creating a scanner throws.
    assertThrows(IllegalStateException::class.java) { HybridFaceScannerFactory().createFaceScanner(options()) }
  }

  @Test
  fun outputGivesTheScannersFacesAndReportsFramesItCannotScan() {
    val errors = ArrayList<Throwable>()
    val faces = ArrayList<HybridFaceSpec>()
    // camera facing and window size unset, auto mode on: both default as the scanner's do
    val output = HybridFaceScannerFactory().createFaceScannerOutput(
      FaceScannerOutputOptions(null, { f: Array<HybridFaceSpec> -> faces += f }, { e: Throwable -> errors += e }, null, true, null, null, null, null, null, null, null, null, null)
    )
    output.scanFrame(frameOf(drawFaces(2)))
    // The reference scanner sets only the second option; the output's faces must have the same
    // bounds.
    val scanned = HybridFaceScannerFactory().createFaceScanner(FaceScannerOptions(null, true, null, null, null, null, null, null, null, null, null)).scanFaces(frameOf(drawFaces(2)))
    assertEquals(listOf<Throwable>(), errors)
    assertEquals(scanned.map { it.bounds }, faces.map { it.bounds })
    // An imageless frame is reported through the error callback as FaceScanException instead of
    // being thrown.
    output.scanFrame(NativeFrame(CameraFrame(null, CameraOrientation.UP)))
    output.dispose()
    // Scanning after dispose reports that the detector is closed.
    output.scanFrame(frameOf(drawFaces(1)))
    assertTrue(errors[0] is FaceScanException)
    assertEquals("The face detector is closed", errors[1].message)
  }

  @Test
  fun tensorFactoryEmbedsTheFirstFace() {
    assertEquals("MOBILE_FACE_NET loaded: 112x112 input, 192 outputs", HybridTensorFactory().initTensor("mobile_face_net"))
    fun detect(image: String) = HybridTensorFactory().detectFromBase64(TensorFaceOptions(image, null, null, null, null, null, null, null, null, null, null, null))
    val found = detect(png(drawFaces(1))) as Variant_HybridFaceSpec_NullType.First
    val values = found.value.data.map { it.toFloat() }
    assertEquals(192, values.size)
    // The embedding is normalised: its squares sum to 1.
    assertEquals(1.0, values.sumOf { (it * it).toDouble() }, 1e-3)
    // A red line across row 141 widens the mouth, which must change the embedding.
    val wideMouth = drawFaces(1).copy(Bitmap.Config.ARGB_8888, true).apply { for (x in 60..100) setPixel(x, 141, Color.RED) }
    assertNotEquals(found.value.data.toList(), (detect(png(wideMouth)) as Variant_HybridFaceSpec_NullType.First).value.data.toList())
    // With no face, the result is the null variant.
    assertTrue(detect(png(drawFaces(0))) is Variant_HybridFaceSpec_NullType.Second)
    // A string that is not valid Base64 throws.
    assertThrows(IllegalStateException::class.java) { detect("bad=string") }
  }

  @Test
  fun structsAndCallbacks() {
    assertEquals(Point(1.0, 2.0), Point(1.0, 2.0))
    // 0.0 and −0.0 compare unequal, so Point equality tells signed zeros apart.
    assertNotEquals(Point(0.0, 1.0), Point(-0.0, 1.0))
    val marks = Landmarks(Point(1.0, 2.0), null, null, null, null, null, null, null, null, null)
    assertEquals(marks, Landmarks(Point(1.0, 2.0), null, null, null, null, null, null, null, null, null))
    assertNotEquals(marks, Landmarks(null, Point(1.0, 2.0), null, null, null, null, null, null, null, null))
    val onFaces = Func_void_std__vector_std__shared_ptr_HybridFaceSpec___java { }
    val onError = Func_void_std__exception_ptr_java { }
    val args = mapOf(
      Point::class.java to listOf(1.0, 2.0),
      Landmarks::class.java to listOf(Point(1.0, 2.0)) + List(9) { null },
      FaceScannerOptions::class.java to listOf(CameraPosition.BACK, true, 2.0, 3.0, TensorModelEnum.FACENET_512, PerformanceMode.ACCURATE, true, false, true, 0.2, false),
      FaceScannerOutputOptions::class.java to listOf(FaceDetectorOutputResolution.FULL, onFaces, onError, null, true, null, null, null, null, null, null, null, null, null),
      TensorFaceOptions::class.java to listOf("x", null, null, null, null, null, null, null, null, null, null, true)
    )
    for ((type, values) in args) {
      // Each struct's fromCpp is private and is read by reflection.
      val fromCpp = type.declaredMethods.single { it.name == "fromCpp" }.apply { isAccessible = true }
      // fromCpp must build the same value as the public constructor given the same arguments.
      assertEquals(type.getConstructor(*fromCpp.parameterTypes).newInstance(*values.toTypedArray()), fromCpp.invoke(null, *values.toTypedArray()))
    }
    val seen = ArrayList<Any>()
    val error = RuntimeException("x")
    // Each callback wrapper passes its argument straight to the lambda.
    Func_void_std__exception_ptr_java { seen.add(it) }.invoke(error)
    val faces = arrayOf<HybridFaceSpec>()
    Func_void_std__vector_std__shared_ptr_HybridFaceSpec___java { seen.add(it) }.invoke(faces)
    assertEquals(listOf(error, faces), seen)
  }

  @Test
  fun orientedBitmapRotatesAndMirrors() {
    val source = Bitmap.createBitmap(intArrayOf(Color.RED, Color.BLUE, Color.GREEN, Color.BLACK, Color.WHITE, Color.GRAY), 3, 2, Bitmap.Config.ARGB_8888)
    val frame = CameraFrame(CameraImage(source, 0), CameraOrientation.UP)
    // UP without mirroring returns a live bitmap with the same pixels, built without a matrix.
    val same = FrameBitmapConverter.toOrientedBitmap(frame, CameraOrientation.UP, false)
    assertEquals(listOf(false, Color.RED, null), listOf(same.isRecycled, same.getPixel(0, 0), Shadow.extract<ShadowLegacyBitmap>(same).createdFromMatrix))
    val turned = FrameBitmapConverter.toOrientedBitmap(frame, CameraOrientation.RIGHT, true)
    // Graphics run in legacy mode here: the shadow keeps the matrix the bitmap was made with.
    val point = floatArrayOf(0f, 1f).also { Shadow.extract<ShadowLegacyBitmap>(turned).createdFromMatrix.mapPoints(it) }
    // RIGHT with mirroring turns 3×2 into 2×3. The recorded matrix maps the point (0, 1) to (1,
    // 0).
    assertEquals(listOf(2, 3, 1f, 0f), listOf(turned.width, turned.height, Math.round(point[0]).toFloat(), Math.round(point[1]).toFloat()))
  }

  @Test
  fun cropRunsAsSuspendLambda() {
    val image = HybridImage(drawFaces(1))
    val results = ArrayList<Any?>()
    val completion = ResultContinuation { results += it }
    // Invoked with a completion, the lambda returns the 30×40 crop directly.
    val cropped = ImageCropLambda(image, 10.0, 20.0, 30.0, 40.0, null).invoke(completion) as HybridImage
    assertEquals(listOf(30, 40), listOf(cropped.bitmap.width, cropped.bitmap.height))
    // kotlin.ResultKt.createFailure is fetched by reflection to obtain a failure value for
    // resumeWith.
    val failure = Class.forName("kotlin.ResultKt").getMethod("createFailure", Throwable::class.java).invoke(null, IllegalStateException("cancelled"))
    // Resuming with a failure hands it unchanged to the completion.
    ImageCropLambda(image, 0.0, 0.0, 5.0, 5.0, completion).resumeWith(failure)
    assertEquals("Failure(java.lang.IllegalStateException: cancelled)", results.single().toString())
  }

  @Test
  fun savesImagesAndMapsFormats() {
    val dir = File(RuntimeEnvironment.getApplication().cacheDir, "a/b")
    for (format in listOf(ImageFormat.JPG, ImageFormat.PNG)) {
      // The file extension follows the format's string form, and the missing "a/b" folders must
      // not stop the save.
      val path = File(dir, "face.$format").path
      ImageUtils.saveImage(drawFaces(1), path, format, 90)
      assertEquals(320, BitmapFactory.decodeFile(path).width)
    }
    // Quality outside 0..100 is rejected and the message quotes the value.
    assertEquals("Image quality has to be between 0 and 100! (Received: 120)", assertThrows(IllegalStateException::class.java) { ImageUtils.saveImage(drawFaces(0), File(dir, "x").path, ImageFormat.PNG, 120) }.message)
    // HEIC has no compress format and throws.
    assertThrows(IllegalStateException::class.java) { ImageUtils.saveImage(drawFaces(0), File(dir, "x").path, ImageFormat.HEIC, 90) }
    assertEquals(Bitmap.CompressFormat.JPEG, ImageUtils.toCompressFormat(ImageFormat.JPG))
  }

  @Test
  fun simulatesUseCasesOnANewAdapter() {
    val preview = CameraUseCase("preview")
    val video = CameraUseCase("video")
    val config = UseCaseConfig(listOf(preview), 0, Range(60, 60), listOf(preview, video))
    ImageUtils.cameraComponents = null
    // Without camera components, the simulation throws.
    assertThrows(IllegalStateException::class.java) { ImageUtils.simulateAddUseCases(CameraInfoHolder("0"), config, true, null) }
    val camera = CameraDevice("0", 2, listOf(Range(15, 60)), setOf("FPS_60"), Size(4000, 3000), Size(1920, 1080))
    // The dispatcher runs tasks inline, so the simulation completes synchronously.
    ImageUtils.cameraComponents = CameraComponents(CameraAdapterFactory(camera), CameraScope(), object : Dispatcher {
      override fun dispatch(context: ExecutionContext, task: Runnable) = task.run()
      override fun isDispatchNeeded(context: ExecutionContext) = false
    }, Executor2())
    val result = ImageUtils.simulateAddUseCases(CameraInfoHolder("0"), config, true, null)
    // A fixed 60 fps request gives both use cases the 4000×3000 size.
    assertEquals(mapOf(preview to Size(4000, 3000), video to Size(4000, 3000)), result.streamSizes)
    assertNull(preview.featureGroup)
    // The preview gains no feature group, and the camera keeps the default settings.
    assertEquals(DefaultSettings.DEFAULT, camera.cameraInfo.config)
    // no frame rate asked: any camera range will do, with the derived or a given feature group
    val anyRate = UseCaseConfig(listOf(preview), 0, null, listOf(preview))
    assertEquals(mapOf(preview to Size(1920, 1080)), ImageUtils.simulateAddUseCases(CameraInfoHolder("0"), anyRate, false, null).streamSizes)
    assertEquals(mapOf(preview to Size(1920, 1080)), ImageUtils.simulateAddUseCases(CameraInfoHolder("0"), anyRate, false, FeatureGroup(setOf())).streamSizes)
    val tooMany = UseCaseConfig(listOf<Any>(), 0, null, listOf(preview, video, CameraUseCase("analysis")))
    // Three use cases exceed what the simulation accepts and raise IllegalUseCaseException.
    assertThrows(IllegalUseCaseException::class.java) { ImageUtils.simulateAddUseCases(CameraInfoHolder("0"), tooMany, false, FeatureGroup(setOf())) }
  }

  @Test
  fun cameraSelectionValueAndSwitchTables() {
    val info = CameraDetails("0")
    val node = CameraSelectionNode(info, true, null, "2")
    assertEquals(node, CameraSelectionNode(info, true, null, "2"))
    assertEquals(node.hashCode(), CameraSelectionNode(info, true, null, "2").hashCode())
    assertNotEquals(node, CameraSelectionNode(info, false, null, "2"))
    // The null third field contributes 0 to the 31-based hash.
    assertEquals(((info.hashCode() * 31 + true.hashCode()) * 31) * 31 + "2".hashCode(), node.hashCode())
    // The switch tables map PNG to 1 and JPEG to 2, indexed by ordinal.
    assertEquals(listOf(1, 2), listOf(Bitmap.CompressFormat.PNG, Bitmap.CompressFormat.JPEG).map { CompressFormatSwitchMap.`$SwitchMap$android$graphics$Bitmap$CompressFormat`[it.ordinal] })
    // Every video quality maps, by ordinal, to 1 through 5 in declaration order.
    assertEquals(listOf(1, 2, 3, 4, 5), VideoQuality.values().map { VideoQualityMap.`$SwitchMap$expo$modules$camera$records$VideoQuality`[it.ordinal] })
  }

  companion object {
    /** A white 320x240 frame with `count` faces: skin ovals with two dark eyes and a red mouth. */
    fun drawFaces(count: Int): Bitmap {
      // Row-major 320×240 pixels, all white to begin with.
      val px = IntArray(320 * 240) { Color.WHITE }
      fun oval(cx: Float, cy: Float, rx: Float, ry: Float, color: Int) {
        // Fills every pixel inside the ellipse equation with the colour.
        for (y in 0 until 240) for (x in 0 until 320) if ((x - cx) * (x - cx) / (rx * rx) + (y - cy) * (y - cy) / (ry * ry) <= 1) px[y * 320 + x] = color
      }
      for (i in 0 until count) {
        // Faces are spaced 160 px apart, so the centres are 80 and 240 within the 320-wide frame.
        val cx = 80f + 160f * i
        // Skin oval, then two 6-pixel eyes at ±15, then a 15×5 mouth at y 145.
        oval(cx, 120f, 40f, 55f, Color.rgb(224, 172, 105))
        oval(cx - 15, 105f, 6f, 6f, Color.rgb(30, 20, 20))
        oval(cx + 15, 105f, 6f, 6f, Color.rgb(30, 20, 20))
        oval(cx, 145f, 15f, 5f, Color.rgb(200, 30, 30))
      }
      return Bitmap.createBitmap(px, 320, 240, Bitmap.Config.ARGB_8888)
    }

    /**
     * Wraps the bitmap with rotation 0 and UP orientation.
     */
    fun frameOf(bitmap: Bitmap) = NativeFrame(CameraFrame(CameraImage(bitmap, 0), CameraOrientation.UP))

    /**
     * Base64 of a lossless PNG, with flags 0.
     */
    fun png(bitmap: Bitmap): String = Base64.encodeToString(ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray(), 0)
  }
}
