/*
 * Binds use cases to one camera (and an optional second one). Its state is changed under lock.
 * simulate checks whether a set of use cases could run together without binding them: no more
 * than the camera's streams, a frame rate the camera has and every feature of each use case's
 * group supported; it gives the stream size each would get, or throws IllegalArgumentException.
 * applyFeatureGroup sets a group on use cases for a simulation; restoreFeatureGroups undoes it.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CameraUseCaseAdapter {
    public final Object lock = new Object();
    public final CameraDevice camera;
    public final CameraInfoAdapter cameraInfo;
    public final CameraInfoAdapter secondaryConnector;
    public final CameraConfig cameraConfig;
    public final CameraScope scope;
    public final Dispatcher dispatcher;
    public final Executor2 executor;
    public final List appUseCases;
    public List useCases;
    public int sensorMode;
    public Range<Integer> fpsRange;

    public CameraUseCaseAdapter(CameraDevice camera, CameraDevice secondaryCamera, CameraSettings settings, CameraSettings secondarySettings, List appUseCases, List useCases, CameraScope scope, Dispatcher dispatcher, Executor2 executor) {
        this.camera = camera;
        this.cameraInfo = camera.getCameraInfo();
        this.secondaryConnector = secondaryCamera != null ? secondaryCamera.getCameraInfo() : null;
        this.cameraConfig = settings.config;
        this.appUseCases = appUseCases;
        this.useCases = useCases;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.executor = executor;
    }

    public SimulationResult simulate(Collection<?> requested, boolean dualCamera, boolean highResolution) {
        int streams = camera.getMaxStreams() * (dualCamera ? 2 : 1);
        if (requested.size() > streams) {
            throw new IllegalArgumentException("Camera " + camera.getId() + " runs at most " + streams + " streams, not " + requested.size());
        }
        boolean rateSupported = fpsRange == null;
        for (Range<Integer> range : camera.getFpsRanges()) {
            rateSupported = rateSupported || range.contains(fpsRange);
        }
        if (!rateSupported) {
            throw new IllegalArgumentException("Camera " + camera.getId() + " has no frame rate range " + fpsRange);
        }
        Map<CameraUseCase, Size> sizes = new LinkedHashMap<>();
        for (Object item : requested) {
            CameraUseCase useCase = (CameraUseCase) item;
            if (useCase.featureGroup != null) {
                for (String feature : useCase.featureGroup.features) {
                    if (!camera.getFeatures().contains(feature)) {
                        throw new IllegalArgumentException("Camera " + camera.getId() + " does not support " + feature + " for " + useCase);
                    }
                }
            }
            sizes.put(useCase, highResolution ? camera.getMaxSize() : camera.getDefaultSize());
        }
        return new SimulationResult(sizes);
    }

    public static HashMap applyFeatureGroup(Collection<?> useCases, FeatureGroup group) {
        HashMap<CameraUseCase, FeatureGroup> previous = new HashMap<>();
        for (Object item : useCases) {
            CameraUseCase useCase = (CameraUseCase) item;
            previous.put(useCase, useCase.featureGroup);
            useCase.featureGroup = group;
        }
        return previous;
    }

    public static void restoreFeatureGroups(HashMap previous) {
        for (Object entry : previous.entrySet()) {
            Map.Entry<CameraUseCase, FeatureGroup> e = (Map.Entry<CameraUseCase, FeatureGroup>) entry;
            e.getKey().featureGroup = e.getValue();
        }
    }
}
