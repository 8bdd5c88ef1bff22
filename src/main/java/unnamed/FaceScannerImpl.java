/*
 * Detects faces in camera frames and returns, for each face, its detection data together with a
 * fixed-size PNG crop encoded as Base64 and a list of tensor values as strings. The constructor
 * reads the options once, fills in defaults, builds the detector and attaches to a device
 * orientation holder that is created lazily in OrientationSingleton and shared by every scanner.
 * scanFaces converts the frame, runs the detector, then crops and scales each face; the
 * orientation read at that moment goes into the per-call FaceScannerConfig. dispose closes the
 * detector and, for the last scanner using it, turns off the shared orientation listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.util.Base64;
import android.util.Log;
import android.view.OrientationEventListener;

import com.jalderix.nitro.NitroModules;
import com.jalderix.nitro.camera.HybridFrameSpec;
import com.jalderix.nitro.visioncamerafacedetection.CameraPosition;
import com.jalderix.nitro.visioncamerafacedetection.FaceScannerOptions;
import com.jalderix.nitro.visioncamerafacedetection.HybridFaceScannerSpec;
import com.jalderix.nitro.visioncamerafacedetection.HybridFaceSpec;
import com.jalderix.nitro.visioncamerafacedetection.TensorModelEnum;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class FaceScannerImpl extends HybridFaceScannerSpec {
	/**
	 * When true, scanFaces scales face coordinates by window size over frame size; otherwise both
	 * factors stay 1.0.
	 */
	public final boolean autoMode;
	public final CameraPosition cameraFacing;
	public final boolean classificationsEnabled;
	public final boolean contoursEnabled;
	public final FaceDetector detector;
	public final boolean landmarksEnabled;
	/**
	 * The same object as OrientationSingleton.holder and shared with other scanners; its
	 * orientation field is read on every scan.
	 */
	public final OrientationListenerHolder orientationListener;
	public final TensorModelEnum tensorModel;
	public final boolean trackingEnabled;
	public final double windowHeight;
	public final double windowWidth;
	
	public FaceScannerImpl(FaceScannerOptions faceScannerOptions) {
        Context context = NitroModules.applicationContext;
        // With no application context the error is reported and throw null raises a
        // NullPointerException, so no scanner is constructed.
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            // The holder and its listener are built only while OrientationSingleton.holder is
            // null; later scanners reuse the stored holder as it is.
            if (OrientationSingleton.holder == null) {
                Context applicationContext2 = applicationContext.getApplicationContext();
                applicationContext2.getClass();
                OrientationListenerHolder orientationListenerHolder = new OrientationListenerHolder(8, false);
                Log.d("FaceDetectorOrientation", "Assigning new device orientation listener");
                Context applicationContext3 = applicationContext2.getApplicationContext();
                DeviceOrientationListener deviceOrientationListener = new DeviceOrientationListener(orientationListenerHolder, applicationContext3, 0);
                orientationListenerHolder.listener = deviceOrientationListener;
                // The listener is enabled only when the device can report orientation; otherwise
                // the holder keeps a listener that was created but never enabled.
                if (deviceOrientationListener.canDetectOrientation()) {
                    Log.d("FaceDetectorOrientation", "Enabling device orientation listener");
                    deviceOrientationListener.enable();
                }
                OrientationSingleton.holder = orientationListenerHolder;
            }
            OrientationListenerHolder orientationListenerHolder2 = OrientationSingleton.holder;
            orientationListenerHolder2.getClass();
            orientationListenerHolder2.users++;
            this.orientationListener = orientationListenerHolder2;
            Boolean runLandmarks = faceScannerOptions.getRunLandmarks();
            // Unset flags default to false, camera facing to FRONT, the window size to 1.0 by 1.0,
            // and the tensor model to TensorModels.DEFAULT.
            this.landmarksEnabled = runLandmarks != null ? runLandmarks.booleanValue() : false;
            Boolean runContours = faceScannerOptions.getRunContours();
            this.contoursEnabled = runContours != null ? runContours.booleanValue() : false;
            Boolean runClassifications = faceScannerOptions.getRunClassifications();
            this.classificationsEnabled = runClassifications != null ? runClassifications.booleanValue() : false;
            Boolean trackingEnabled = faceScannerOptions.getTrackingEnabled();
            this.trackingEnabled = trackingEnabled != null ? trackingEnabled.booleanValue() : false;
            Boolean autoMode = faceScannerOptions.getAutoMode();
            this.autoMode = autoMode == null ? false : autoMode.booleanValue();
            CameraPosition cameraFacing = faceScannerOptions.getCameraFacing();
            this.cameraFacing = cameraFacing == null ? CameraPosition.FRONT : cameraFacing;
            Double windowWidth = faceScannerOptions.getWindowWidth();
            this.windowWidth = windowWidth != null ? windowWidth.doubleValue() : 1.0d;
            Double windowHeight = faceScannerOptions.getWindowHeight();
            this.windowHeight = windowHeight != null ? windowHeight.doubleValue() : 1.0d;
            TensorModelEnum tensorModel = faceScannerOptions.getTensorModel();
            this.tensorModel = tensorModel == null ? TensorModels.DEFAULT : tensorModel;
            // The detector gets the raw options, nulls included, rather than the defaulted fields
            // above, plus the performance mode and minimum face size, which are not stored.
            this.detector = DetectorFactory.create(DetectorOptionsMapper.map(faceScannerOptions.getPerformanceMode(), faceScannerOptions.getRunLandmarks(), faceScannerOptions.getRunContours(), faceScannerOptions.getRunClassifications(), faceScannerOptions.getMinFaceSize(), faceScannerOptions.getTrackingEnabled()));
            return;
        }
        ErrorReporter.report("Face Scanner - No Context available!");
        throw null;
    }

    @Override
	public final void dispose() throws Exception {
        this.detector.close();
        OrientationListenerHolder orientationListenerHolder = this.orientationListener;
        // The holder is shared, so its listener is disabled only when the last scanner that uses
        // it is disposed; the next scanner then builds a new holder.
        if (--orientationListenerHolder.users == 0) {
            OrientationEventListener deviceOrientationListener = orientationListenerHolder.listener;
            if (deviceOrientationListener != null) {
                deviceOrientationListener.disable();
            }
            orientationListenerHolder.listener = null;
            OrientationSingleton.holder = null;
            Log.d("FaceDetectorOrientation", "Disabled device orientation listener");
        }
        super.dispose();
    }

    @Override
    public final HybridFaceSpec[] scanFaces(HybridFrameSpec hybridFrameSpec) throws FaceScanException {
        hybridFrameSpec.getClass();
        // Only NativeFrame frames backed by an Image are scanned; other inputs are reported and
        // get null.
        NativeFrame nativeFrame = hybridFrameSpec instanceof NativeFrame ? (NativeFrame) hybridFrameSpec : null;
        if (nativeFrame != null) {
            Image image = nativeFrame.getFrame().getImage();
            if (image != null) {
                FrameConverter convert = FrameConverter.convert(image, nativeFrame.getFrame().getOrientation().getRotation());
                double frameWidth = convert.width;
                double frameHeight = convert.height;
                double scaleY = 1.0d;
                // Example: a window 1080 wide over a converted frame 720 wide gives a factor of
                // 1.5.
                double scaleX = autoMode ? windowWidth / frameWidth : 1.0d;
                if (autoMode) {
                    scaleY = windowHeight / frameHeight;
                }
                FaceScannerConfig faceScannerConfig = new FaceScannerConfig(frameWidth, frameHeight, scaleX, scaleY, landmarksEnabled, contoursEnabled, classificationsEnabled, trackingEnabled, Boolean.valueOf(autoMode), cameraFacing, orientationListener.orientation);
                // Takes the detector task's result from TaskAwaiter.await and treats it as an
                // iterable of FaceBox.
                DetectionTask detect = detector.detect(convert);
                detect.getClass();
                Object await = TaskAwaiter.await(detect);
                await.getClass();
                Iterable iterable = (Iterable) await;
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSize(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    FaceBox faceBox = (FaceBox) it.next();
                    // The tensor size depends only on the scanner's model, and the full-frame
                    // bitmap is rebuilt from the converted frame for each face.
                    TensorSpec tensorSpec = TensorModels.specOf(this.tensorModel);
                    int i = tensorSpec.size;
                    Bitmap faceBoxForIndex = BitmapFactoryUtils.fromFrame(convert);
                    faceBoxForIndex.getClass();
                    Bitmap createBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
                    createBitmap.getClass();
                    Rect rect = faceBox.bounds;
                    RectF rectF = new RectF(rect);
                    Canvas canvas = new Canvas(createBitmap);
                    float width = i / rectF.width();
                    float height = i / rectF.height();
                    Matrix matrix = new Matrix();
                    // Translating and then scaling maps the face box onto the whole i by i bitmap
                    // without keeping the aspect ratio: a 200 by 100 box at size 112 is scaled by
                    // 0.56 across and 1.12 down.
                    matrix.postTranslate(-rectF.left, -rectF.top);
                    matrix.postScale(width, height);
                    canvas.drawBitmap(faceBoxForIndex, matrix, null);
                    ByteBuffer.allocate(0).getClass();
                    // One string per float in a buffer of tensorSpec.count elements; the strings
                    // go to HybridFace alongside the crop.
                    FloatBuffer allocate = FloatBuffer.allocate(tensorSpec.count);
                    allocate.getClass();
                    float[] array = allocate.array();
                    array.getClass();
                    ArrayList arrayList2 = new ArrayList(array.length);
                    for (float f : array) {
                        arrayList2.add(String.valueOf(f));
                    }
                    String[] strArr = (String[]) arrayList2.toArray(new String[0]);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so quality 100 does not change the bytes; flags 0 is
                    // Base64.DEFAULT, which inserts line breaks into long output.
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    arrayList.add(new HybridFace(faceBox, faceScannerConfig, Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0), strArr));
                }
                HybridFaceSpec[] hybridFaceSpecArr = (HybridFaceSpec[]) arrayList.toArray(new HybridFaceSpec[0]);
                return hybridFaceSpecArr;
            }
            ErrorReporter.report("Frame does not have an underlying `Image`!");
            return null;
        }
        ErrorReporter.report("Frame is not of type `NativeFrame`!");
        return null;
    }
}
