/*
 * Face embeddings from still images. initTensor loads the named model; the loaded models are
 * kept statically, because HybridTensorFactory makes a new TensorFactoryImpl for every call.
 * detectFromBase64 decodes the image, detects faces, and for the first one gives a HybridFace
 * with its crop (the model's input size, PNG in Base64) and the model's output values; no face
 * gives null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Base64;

import com.jalderix.nitro.core.NullType;
import com.jalderix.nitro.visioncamerafacedetection.CameraPosition;
import com.jalderix.nitro.visioncamerafacedetection.TensorFaceOptions;
import com.jalderix.nitro.visioncamerafacedetection.TensorModelEnum;
import com.jalderix.nitro.visioncamerafacedetection.Variant_HybridFaceSpec_NullType;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class TensorFactoryImpl {
    /**
     * Shared by all instances and guarded by locking the map itself. initTensor writes it and
     * detectFromBase64 reads it, so a model must be loaded before detection can find it, and
     * loading a model again replaces its interpreter.
     */
    private static final Map<TensorModelEnum, TensorInterpreter> LOADED = new EnumMap<>(TensorModelEnum.class);

    public String initTensor(String modelName) {
        TensorModelEnum model = null;
        // The match ignores case, so "mobile_face_net" selects MOBILE_FACE_NET. The loop does not
        // stop at a match.
        for (TensorModelEnum candidate : TensorModelEnum.values()) {
            if (candidate.name().equalsIgnoreCase(modelName)) {
                model = candidate;
            }
        }
        if (model == null) {
            ErrorReporter.report("Unknown tensor model: " + modelName);
        }
        TensorSpec spec = TensorModels.specOf(model);
        synchronized (LOADED) {
            // The interpreter is created with the model's output count taken from its spec.
            LOADED.put(model, new TensorInterpreter(model.name(), spec.count));
        }
        // For the default model this gives "MOBILE_FACE_NET loaded: 112x112 input, 192 outputs".
        return model.name() + " loaded: " + spec.size + "x" + spec.size + " input, " + spec.count + " outputs";
    }

    public Variant_HybridFaceSpec_NullType detectFromBase64(TensorFaceOptions options) {
        // When the options name no model, TensorModels.DEFAULT is used.
        TensorModelEnum model = options.getTensorModel() != null ? options.getTensorModel() : TensorModels.DEFAULT;
        TensorInterpreter interpreter;
        synchronized (LOADED) {
            interpreter = LOADED.get(model);
        }
        if (interpreter == null) {
            ErrorReporter.report("Tensor model " + model + " is not loaded; call initTensor first");
        }
        Bitmap bitmap = null;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input and decodeByteArray
            // returns null on bytes that are not an image. Both cases leave bitmap null and reach
            // the same report.
            byte[] bytes = Base64.decode(options.getBase64Image(), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException badBase64) {
            // reported below
        }
        if (bitmap == null) {
            ErrorReporter.report("The Base64 string is not an image");
        }
        // A new detector is built from the options for each call. The finally closes it even when
        // detection throws.
        FaceDetector detector = DetectorFactory.create(DetectorOptionsMapper.map(options.getPerformanceMode(), options.getRunLandmarks(), options.getRunContours(), options.getRunClassifications(), options.getMinFaceSize(), options.getTrackingEnabled()));
        List<?> faces;
        try {
            faces = (List<?>) TaskAwaiter.await(detector.detect(new FrameConverter(bitmap)));
        } finally {
            detector.close();
        }
        // With no face the null variant is returned. With several faces, only the first one in the
        // list is used.
        if (faces.isEmpty()) {
            return Variant_HybridFaceSpec_NullType.create(NullType.INSTANCE);
        }
        FaceBox face = (FaceBox) faces.get(0);
        // Auto mode is on only for an explicit TRUE, so null counts as off. Missing window sizes
        // become 1.0.
        boolean autoMode = Boolean.TRUE.equals(options.getAutoMode());
        double windowWidth = options.getWindowWidth() != null ? options.getWindowWidth() : 1.0d;
        double windowHeight = options.getWindowHeight() != null ? options.getWindowHeight() : 1.0d;
        CameraPosition facing = options.getCameraFacing() != null ? options.getCameraFacing() : CameraPosition.FRONT;
        // In auto mode the scale is window size over bitmap size, e.g. a window 360 wide over a
        // bitmap 720 wide gives 0.5. Otherwise both scales are 1.0.
        FaceScannerConfig config = new FaceScannerConfig(bitmap.getWidth(), bitmap.getHeight(), autoMode ? windowWidth / bitmap.getWidth() : 1.0d, autoMode ? windowHeight / bitmap.getHeight() : 1.0d,
                Boolean.TRUE.equals(options.getRunLandmarks()), Boolean.TRUE.equals(options.getRunContours()), Boolean.TRUE.equals(options.getRunClassifications()), Boolean.TRUE.equals(options.getTrackingEnabled()), autoMode, facing, 1);

        // The face box scaled onto the model's square input, nearest pixel first.
        TensorSpec spec = TensorModels.specOf(model);
        Rect box = face.bounds;
        int[] pixels = new int[spec.size * spec.size];
        for (int y = 0; y < spec.size; y++) {
            for (int x = 0; x < spec.size; x++) {
                // Integer division picks the nearest earlier source pixel. For example, a box 224
                // wide sampled at size 112 takes every second pixel, starting at box.left.
                pixels[y * spec.size + x] = bitmap.getPixel(box.left + x * box.width() / spec.size, box.top + y * box.height() / spec.size);
            }
        }
        Bitmap crop = Bitmap.createBitmap(pixels, spec.size, spec.size, Bitmap.Config.ARGB_8888);
        // Three floats (R, G, B) of four bytes per pixel, in native byte order. For size 112 that
        // is 112*112*3*4 = 150528 bytes.
        ByteBuffer input = ByteBuffer.allocate(pixels.length * 3 * 4).order(ByteOrder.nativeOrder());
        for (int c : pixels) {
            // Each channel from 0 to 255 is mapped into [-1, 1] by (c - 127.5) / 127.5, so 0 gives
            // -1 and 255 gives 1. The alpha byte is dropped.
            input.putFloat(((c >> 16 & 0xFF) - 127.5f) / 127.5f).putFloat(((c >> 8 & 0xFF) - 127.5f) / 127.5f).putFloat(((c & 0xFF) - 127.5f) / 127.5f);
        }
        FloatBuffer output = FloatBuffer.allocate(spec.count);
        // The interpreter fills output with spec.count values, which are then read by absolute
        // index.
        interpreter.run(input, output);
        String[] data = new String[spec.count];
        for (int i = 0; i < data.length; i++) {
            // Each float becomes its String.valueOf text, e.g. 0.5f gives "0.5".
            data[i] = String.valueOf(output.get(i));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The crop is encoded as PNG, which is lossless, so the quality argument of 100 does not
        // change the result.
        crop.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Base64.DEFAULT wraps long output with line breaks. The face, config, crop and values all
        // go into one HybridFace.
        return Variant_HybridFaceSpec_NullType.create(new HybridFace(face, config, Base64.encodeToString(png.toByteArray(), Base64.DEFAULT), data));
    }
}
