/*
 * Writes bitmaps to files and runs a one-off use-case simulation against a camera. saveImage
 * checks the quality, creates missing parent directories, maps the ImageFormat through
 * toCompressFormat and compresses straight into a FileOutputStream. simulateAddUseCases needs the
 * static cameraComponents to be set first. It builds a new CameraUseCaseAdapter per call from
 * those shared components, copies the requested configuration into it under its lock and asks it
 * to simulate the combined use cases. Checked exceptions from either method leave through
 * sneakyThrow or as IllegalUseCaseException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Range;

import com.jalderix.nitro.image.ImageFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ImageUtils {
	/**
	 * Shared by all callers; simulateAddUseCases reads its adapter factory, scope, dispatcher and
	 * executor, and refuses to run while it is null.
	 */
	public static CameraComponents cameraComponents;
	
	public static final void saveImage(Bitmap bitmap, String path, ImageFormat imageFormat, int quality) {
        try {
            bitmap.getClass();
            // Quality must lie in 0..100 inclusive: 100 passes, while 101 and -1 fall through to
            // the ErrorReporter call below without opening any file.
            if (0 <= quality && quality < 101) {
                File parentFile = new File(path).getParentFile();
                if (parentFile != null) {
                    // The mkdirs result is ignored; if the directories cannot be made, the
                    // FileOutputStream constructor below is where the failure surfaces.
                    parentFile.mkdirs();
                }
                FileOutputStream outputStream = new FileOutputStream(path);
                try {
                    // A false return from compress is turned into an Error whose message records
                    // the size, path, format and quality.
                    if (!bitmap.compress(toCompressFormat(imageFormat), quality, outputStream)) {
                        throw new Error("Failed to compress " + bitmap.getWidth() + "x" + bitmap.getHeight() + " Image to file (\"" + path + "\")! (Format: " + imageFormat + ", Quality: " + quality + ")");
                    }
                } catch (Throwable th) {
                    // Close the stream and attach any close failure to the original error
                    try {
                        throw th;
                    } finally {
                        Closeables.closeFinally(outputStream, th);
                    }
                }
                // Reached only when compression succeeded; on the failure path the catch block
                // above closes the stream instead.
                outputStream.close();
                return;
            }
            ErrorReporter.report(StringConcat.join(quality, "Image quality has to be between 0 and 100! (Received: ", ")"));
        } catch (Throwable th) {
            // The throw keyword only satisfies flow analysis: sneakyThrow itself throws th
            // unchanged, so IOExceptions reach callers without being declared.
            throw sneakyThrow(th);
        }
    }
	
	public static final SimulationResult simulateAddUseCases(CameraInfoHolder cameraInfoHolder, UseCaseConfig useCaseConfig, boolean z, FeatureGroup featureGroup) throws IllegalUseCaseException {
        useCaseConfig.getClass();
        // Without cameraComponents the method goes to ErrorReporter.fail and returns null instead
        // of a result.
        if (cameraComponents != null) {
            CameraAdapterFactory cameraAdapterFactory = (CameraAdapterFactory) cameraComponents.cameraAdapterFactory;
            String cameraId = cameraInfoHolder.getCameraId();
            cameraId.getClass();
            CameraDevice device = cameraAdapterFactory.getDevice(cameraId);
            CameraSettings settings = new CameraSettings(device.getId(), null, DefaultSettings.DEFAULT);
            List emptyList = EmptyItems.INSTANCE;
            // A new adapter is built on every call from the device's id and default settings, with
            // empty lists for both list arguments.
            CameraUseCaseAdapter cameraUseCaseAdapter2 = new CameraUseCaseAdapter(device, null, settings, null, emptyList, emptyList, (CameraScope) cameraComponents.cameraScope, (Dispatcher) cameraComponents.dispatcher, (Executor2) cameraComponents.executor);
            synchronized (cameraUseCaseAdapter2.lock) {
            }
            List list = useCaseConfig.useCases;
            synchronized (cameraUseCaseAdapter2.lock) {
                cameraUseCaseAdapter2.useCases = list;
            }
            int i = useCaseConfig.sensorMode;
            synchronized (cameraUseCaseAdapter2.lock) {
                cameraUseCaseAdapter2.sensorMode = i;
            }
            Range<Integer> range = useCaseConfig.fpsRange;
            synchronized (cameraUseCaseAdapter2.lock) {
                cameraUseCaseAdapter2.fpsRange = range;
            }
            Collection appUseCasesToAdd = (Collection) useCaseConfig.appUseCasesToAdd;
            // A feature group passed by the caller is used as is; null falls back to one derived
            // from the camera info and the configuration.
            if (featureGroup == null) {
                featureGroup = FeatureGroupFactory.create(cameraInfoHolder, useCaseConfig);
            }
            Logger.debug("CameraUseCaseAdapter", "simulateAddUseCases: appUseCasesToAdd = " + appUseCasesToAdd + ", featureGroup = " + featureGroup);
            SimulationResult simulationResult;
            synchronized (cameraUseCaseAdapter2.lock) {
                CameraInfoAdapter cameraInfo = cameraUseCaseAdapter2.cameraInfo;
                CameraConfig cameraConfig = cameraUseCaseAdapter2.cameraConfig;
                // The camera config is pushed into the primary camera info, and into the secondary
                // connector when one exists, before simulating.
                cameraInfo.setConfig(cameraConfig);
                CameraInfoAdapter secondaryConnector = cameraUseCaseAdapter2.secondaryConnector;
                if (secondaryConnector != null) {
                    secondaryConnector.setConfig(cameraConfig);
                }
                // The LinkedHashSet keeps the adapter's existing use cases first, in their order,
                // and drops any requested use case that is already present.
                LinkedHashSet useCases = new LinkedHashSet(cameraUseCaseAdapter2.appUseCases);
                useCases.addAll(appUseCasesToAdd);
                // The feature group is applied only while the simulation runs
                HashMap previousFeatureGroups = CameraUseCaseAdapter.applyFeatureGroup(useCases, featureGroup);
                try {
                    // The second argument is true only when a secondary connector exists; an
                    // IllegalArgumentException is rewrapped as the declared
                    // IllegalUseCaseException, and the finally block restores the feature groups
                    // either way.
                    simulationResult = cameraUseCaseAdapter2.simulate(useCases, cameraUseCaseAdapter2.secondaryConnector != null, z);
                } catch (IllegalArgumentException e) {
                    throw new IllegalUseCaseException(e);
                } finally {
                    CameraUseCaseAdapter.restoreFeatureGroups(previousFeatureGroups);
                }
            }
            simulationResult.getClass();
            return simulationResult;
        }
        ErrorReporter.fail("mCameraUseCaseAdapterProvider must be initialized first!");
        return null;
    }
	
	public static final Bitmap.CompressFormat toCompressFormat(ImageFormat imageFormat) {
        switch (imageFormat) {
            case JPG:
                return Bitmap.CompressFormat.JPEG;
            case PNG:
                return Bitmap.CompressFormat.PNG;
            case HEIC:
                // HEIC is reported rather than mapped, and null is returned if the report returns.
                ErrorReporter.report("Saving Images as HEIC is not yet supported on Android!");
                return null;
            default:
                WhenBranches.noMatch();
                return null;
        }
    }
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
	
}
