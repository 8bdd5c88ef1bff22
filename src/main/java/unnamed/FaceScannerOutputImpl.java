/*
 * A face scanner as a camera output. It holds the caller's options, the face detector, the
 * embedding model (its shape, interpreter and output buffer) and the last embedding with the time
 * it was made, refreshed at most every scanIntervalMillis. The camera hands each frame to
 * scanFrame: a frame without an image, or a failed detection, goes to options.onError; the faces
 * found are reported to options.onFaceScanned by DispatchingLambda case 18.
 */
package unnamed;

import android.media.Image;

import com.jalderix.nitro.camera.HybridCameraOutputSpec;
import com.jalderix.nitro.camera.HybridFrameSpec;
import com.jalderix.nitro.visioncamerafacedetection.CameraPosition;
import com.jalderix.nitro.visioncamerafacedetection.FaceScannerOutputOptions;
import com.jalderix.nitro.visioncamerafacedetection.TensorModelEnum;

import java.nio.FloatBuffer;

import kotlin.Unit;

public final class FaceScannerOutputImpl extends HybridCameraOutputSpec {
    public final FaceScannerOutputOptions options;
    public final FaceDetector detector;
    public final TensorSpec tensorSpec;
    public final FloatBuffer outputBuffer;
    public final TensorInterpreter interpreter;
    public final long scanIntervalMillis = 1000L;
    public String[] lastEmbedding = new String[0];
    public long lastScanTime;

    public FaceScannerOutputImpl(FaceScannerOutputOptions options) {
        this.options = options;
        TensorModelEnum model = options.getTensorModel() != null ? options.getTensorModel() : TensorModels.DEFAULT;
        this.tensorSpec = TensorModels.specOf(model);
        this.outputBuffer = FloatBuffer.allocate(tensorSpec.count);
        this.interpreter = new TensorInterpreter(model.name(), tensorSpec.count);
        this.detector = DetectorFactory.create(DetectorOptionsMapper.map(options.getPerformanceMode(), options.getRunLandmarks(), options.getRunContours(), options.getRunClassifications(), options.getMinFaceSize(), options.getTrackingEnabled()));
    }

    @Override
    public void scanFrame(HybridFrameSpec frame) {
        Image image = frame instanceof NativeFrame ? ((NativeFrame) frame).getFrame().getImage() : null;
        if (image == null) {
            options.getOnError().invoke(new FaceScanException("Frame does not have an underlying `Image`!"));
            return;
        }
        FrameConverter converter = FrameConverter.convert(image, ((NativeFrame) frame).getFrame().getOrientation().getRotation());
        boolean auto = Boolean.TRUE.equals(options.getAutoMode());
        // Unset options default as in FaceScannerImpl: the window to 1.0 by 1.0, the facing to FRONT.
        double windowWidth = options.getWindowWidth() != null ? options.getWindowWidth() : 1.0;
        double windowHeight = options.getWindowHeight() != null ? options.getWindowHeight() : 1.0;
        FaceScannerConfig config = new FaceScannerConfig(converter.width, converter.height,
            auto ? windowWidth / converter.width : 1.0, auto ? windowHeight / converter.height : 1.0,
            Boolean.TRUE.equals(options.getRunLandmarks()), Boolean.TRUE.equals(options.getRunContours()),
            Boolean.TRUE.equals(options.getRunClassifications()), Boolean.TRUE.equals(options.getTrackingEnabled()),
            options.getAutoMode(), options.getCameraFacing() != null ? options.getCameraFacing() : CameraPosition.FRONT, ((NativeFrame) frame).getFrame().getOrientation().getRotation());
        detector.detect(converter).addOnSuccessListener(new DispatchingLambda(this, converter, config, 18)).addOnFailureListener(error -> {
            options.getOnError().invoke(error);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void dispose() throws Exception {
        detector.close();
        super.dispose();
    }
}
